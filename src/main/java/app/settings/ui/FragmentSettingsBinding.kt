/*
 * Maps the views of the fragment_settings layout to typed, non-null fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind. bind walks a fixed
 * list of thirty-nine IDs in order and looks each one up under the root. It then either builds the
 * binding from all results or throws an error naming the first ID it could not find. The root must
 * be a ConstraintLayout, and each found view must match its declared widget type, so a binding
 * only exists when every lookup succeeded and no field is ever null.
 */
package app.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.batch.batch_king.R
import androidx.viewbinding.ViewBindings

/**
 * View binding for the fragment_settings layout.
 */
class FragmentSettingsBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val cardView18: CardView,
    @JvmField val checkBoxNew1: CheckBox,
    @JvmField val checkBoxNew2: CheckBox,
    @JvmField val checkBoxNew3: CheckBox,
    @JvmField val checkBoxNew4: CheckBox,
    @JvmField val checkBoxNew5: CheckBox,
    @JvmField val constraintLayout: ConstraintLayout,
    @JvmField val filterCard1: CardView,
    @JvmField val filterCard2: CardView,
    @JvmField val filterCard3: CardView,
    @JvmField val filterCard4: CardView,
    @JvmField val filterCard5: CardView,
    @JvmField val filterimg1: ImageView,
    @JvmField val filterimg2: ImageView,
    @JvmField val filterimg3: ImageView,
    @JvmField val filterimg4: ImageView,
    @JvmField val filterimg5: ImageView,
    @JvmField val imageView: ImageView,
    @JvmField val imageView12: ImageView,
    @JvmField val imageView13: ImageView,
    @JvmField val imageView14: ImageView,
    @JvmField val imageView15: ImageView,
    @JvmField val imageView3: ImageView,
    @JvmField val imageView50: ImageView,
    @JvmField val imageView51: ImageView,
    @JvmField val imageView54: ImageView,
    @JvmField val imageclickinfo10: ImageView,
    @JvmField val linearLayout3: LinearLayout,
    @JvmField val linearLayout4: LinearLayout,
    @JvmField val linearLayout7: LinearLayout,
    @JvmField val linearLayout8: LinearLayout,
    @JvmField val linearLayout9: LinearLayout,
    @JvmField val loadOptimised: CardView,
    @JvmField val loadpersonalised: CardView,
    @JvmField val textViewNew1: TextView,
    @JvmField val textViewNew2: TextView,
    @JvmField val textViewNew3: TextView,
    @JvmField val textViewNew4: TextView,
    @JvmField val textViewNew5: TextView,
) : ViewBinding {
    // Returns the same view that bind received, typed as ConstraintLayout rather than View by
    // overriding ViewBinding.getRoot with a narrower return type, so callers need no cast.
    override fun getRoot(): ConstraintLayout = rootView

    // The factories are marked @JvmStatic so Java callers can write
    // FragmentSettingsBinding.inflate(inflater) or FragmentSettingsBinding.bind(view) without
    // going through Companion.
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentSettingsBinding {
            // Passes a null parent and false, so the inflater has no parent to build LayoutParams
            // from, and the root's layout_width and layout_height are not applied until a caller
            // adds it to a container.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): FragmentSettingsBinding {
            // The parent is passed so the inflater can build LayoutParams of the parent's type
            // from the root's layout attributes. attachToRoot is always false so that inflate
            // returns the inflated view itself rather than the parent, and attaching is done by
            // hand below.
            val root = inflater.inflate(R.layout.fragment_settings, parent, false)
            if (attachToParent) {
                // When attachToParent is true, parent must be non-null, otherwise the !! throws
                // NullPointerException before any lookup runs. Because the view is added before
                // bind runs, a layout lacking a required view stays attached to parent even though
                // bind then throws.
                parent!!.addView(root)
            }
            // Both inflate paths share this bind call, so a mismatched layout surfaces here as the
            // NullPointerException or ClassCastException thrown by bind.
            return bind(root)
        }

        /**
         * Can also be used on a view inflated elsewhere, as long as that view is a
         * ConstraintLayout and holds every ID looked up below with the matching widget types.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentSettingsBinding {
            // The first view that cannot be found stops the lookup; its ID is reported.
            var id: Int
            // run is inline, so return@run only leaves the lambda and falls through to the error
            // lines after it, while the plain return before the constructor call returns from bind
            // itself.
            run {
                id = R.id.cardView18
                // Each id assignment must stay above its lookup, so that when findChildViewById yields null,
                // id still holds that view's ID for the error message. A non-null result of the
                // wrong type fails the cast with ClassCastException instead of the missing-view
                // error.
                val cardView18 = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                // The lookups follow this fixed order, so when several views are absent only the
                // first in this list is reported. For example, if checkBox_new_3 and filterCard_1
                // were both missing, the message would name checkBox_new_3 and nothing about
                // filterCard_1.
                id = R.id.checkBox_new_1
                val checkBoxNew1 = ViewBindings.findChildViewById<CheckBox>(rootView, id) ?: return@run
                id = R.id.checkBox_new_2
                val checkBoxNew2 = ViewBindings.findChildViewById<CheckBox>(rootView, id) ?: return@run
                id = R.id.checkBox_new_3
                val checkBoxNew3 = ViewBindings.findChildViewById<CheckBox>(rootView, id) ?: return@run
                id = R.id.checkBox_new_4
                val checkBoxNew4 = ViewBindings.findChildViewById<CheckBox>(rootView, id) ?: return@run
                id = R.id.checkBox_new_5
                val checkBoxNew5 = ViewBindings.findChildViewById<CheckBox>(rootView, id) ?: return@run
                id = R.id.constraintLayout
                val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
                id = R.id.filterCard_1
                val filterCard1 = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                id = R.id.filterCard_2
                val filterCard2 = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                id = R.id.filterCard_3
                val filterCard3 = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                id = R.id.filterCard_4
                val filterCard4 = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                id = R.id.filterCard_5
                val filterCard5 = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                id = R.id.filterimg_1
                val filterimg1 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.filterimg_2
                val filterimg2 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.filterimg_3
                val filterimg3 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.filterimg_4
                val filterimg4 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.filterimg_5
                val filterimg5 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView
                // Each lookup is independent of the ones before it, so reordering these pairs
                // changes only which missing ID gets reported, not which views end up bound.
                val imageView = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView12
                val imageView12 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView13
                val imageView13 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView14
                val imageView14 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView15
                val imageView15 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView3
                val imageView3 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView50
                val imageView50 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView51
                val imageView51 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageView54
                val imageView54 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.imageclickinfo_10
                val imageclickinfo10 = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.linearLayout3
                val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.linearLayout4
                val linearLayout4 = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.linearLayout7
                val linearLayout7 = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.linearLayout8
                val linearLayout8 = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.linearLayout9
                val linearLayout9 = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.loadOptimised
                // loadOptimised and loadpersonalised are bound as CardView like cardView18 and the
                // five filter cards. Changing one of these to another widget in the layout
                // requires changing the type argument here and the constructor parameter type
                // together.
                val loadOptimised = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                id = R.id.loadpersonalised
                val loadpersonalised = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@run
                id = R.id.textView_new_1
                val textViewNew1 = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.textView_new_2
                val textViewNew2 = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.textView_new_3
                val textViewNew3 = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.textView_new_4
                val textViewNew4 = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                id = R.id.textView_new_5
                // Reaching past this line means all thirty-nine lookups returned non-null, which
                // is what allows the constructor to take only non-nullable parameters.
                val textViewNew5 = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
                // The root cast runs only after every child was found, so a root of another type
                // fails with ClassCastException rather than the missing-view error, even when all
                // children exist.
                return FragmentSettingsBinding(
                    rootView as ConstraintLayout,
                    cardView18,
                    checkBoxNew1,
                    checkBoxNew2,
                    checkBoxNew3,
                    checkBoxNew4,
                    checkBoxNew5,
                    constraintLayout,
                    filterCard1,
                    filterCard2,
                    filterCard3,
                    filterCard4,
                    filterCard5,
                    filterimg1,
                    filterimg2,
                    filterimg3,
                    filterimg4,
                    filterimg5,
                    imageView,
                    imageView12,
                    imageView13,
                    imageView14,
                    imageView15,
                    imageView3,
                    imageView50,
                    imageView51,
                    imageView54,
                    imageclickinfo10,
                    linearLayout3,
                    linearLayout4,
                    linearLayout7,
                    linearLayout8,
                    linearLayout9,
                    loadOptimised,
                    loadpersonalised,
                    textViewNew1,
                    textViewNew2,
                    textViewNew3,
                    textViewNew4,
                    textViewNew5,
                )
            }
            // Reached only through return@run, so id still holds the ID whose lookup just failed.
            // getResourceName turns it into its full package:type/entry form for the message.
            val missingId = rootView.resources.getResourceName(id)
            // Callers see a plain NullPointerException rather than a dedicated exception type, so
            // code handling a missing view must catch that exception; the message is the fixed
            // prefix followed by the resolved resource name.
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
