/*
 * Binds the fragment_master_settings layout by resolving 28 required children into non-null
 * properties under a ConstraintLayout root. The children are check boxes, seek bars, info images,
 * text views, a card and a scroll view. Both inflate overloads pass the inflated view to bind,
 * which does every lookup once and is the only caller of the private constructor. The object
 * stores references only. It reads or writes no checked state, progress or text, and leaves that
 * to whoever holds it. A missing ID or a root of another type makes bind throw.
 */
package app.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.batch.batch_king.R
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Since the constructor is private, each property's value comes from a successful lookup in bind,
 * which is why all 28 child properties plus the root can have non-null types. Adding a view means
 * adding a constructor parameter, a lookup in bind and a named argument in its constructor call.
 * Leaving one out is a compile error, not a silent gap.
 */
class FragmentMasterSettingsBinding private constructor(
    private val rootView: ConstraintLayout,
    val acknowledge: CheckBox,
    val hideApp: CheckBox,
    val imageclickinfo1: ImageView,
    val imageclickinfo10: ImageView,
    val imageclickinfo12: ImageView,
    val imageclickinfo13: ImageView,
    val imageclickinfo14: ImageView,
    val imageclickinfo15: ImageView,
    val imageclickinfo2: ImageView,
    val imageclickinfo4: ImageView,
    val imageclickinfo5: ImageView,
    val imageclickinfo8: ImageView,
    val imageclickinfo9: ImageView,
    val loadOptimised: CardView,
    val multiStores: CheckBox,
    val olderDevice: CheckBox,
    val personalised: CheckBox,
    val scrollView4: ScrollView,
    val seekBarDuration1: SeekBar,
    val seekBarDuration2: SeekBar,
    val seekBarDuration4: SeekBar,
    val seekBarDuration5: SeekBar,
    val seekBarDuration8: SeekBar,
    val textView1: TextView,
    val textViewSettings2: TextView,
    val textViewSettings4: TextView,
    val textViewSettings5: TextView,
    val textViewSettings8: TextView
) : ViewBinding {

    /**
     * Returns the same object that bind cast, typed as ConstraintLayout instead of View, so
     * callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * JvmStatic exposes this to Java as a static method. It passes a null parent and false, so
         * the root's layout attributes get no parent to resolve against and the view returns
         * unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentMasterSettingsBinding =
            inflate(inflater, null, false)

        /**
         * JvmStatic here too; bind has none, so from Java it is called through
         * FragmentMasterSettingsBinding.Companion.
         */
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentMasterSettingsBinding {
            // Always inflates without attaching, even when attachToParent is true, so that
            // attaching happens in exactly one place below.
            val view = inflater.inflate(R.layout.fragment_master_settings, parent, false)
            if (attachToParent) {
                // If attachToParent is true with a null parent, the !! throws
                // NullPointerException. Because addView runs before bind, a later bind failure
                // leaves an unbound view already attached.
                parent!!.addView(view)
            }
            // bind is handed the new layout root, so lookups are confined to it even after it
            // joins parent's hierarchy.
            return bind(view)
        }

        fun bind(rootView: View): FragmentMasterSettingsBinding {
            // A null from findChildViewById aborts the whole bind with a NullPointerException naming the ID
            // via getResourceName. Nothing is built and no partial binding escapes. Lookups run in
            // this order, so with several absent IDs only the first one in this sequence is
            // reported.
            val acknowledge =
                ViewBindings.findChildViewById<CheckBox>(rootView, R.id.acknowledge)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.acknowledge)}")
            // The hideApp ID is already camel-case, so the property name matches it exactly.
            val hideApp =
                ViewBindings.findChildViewById<CheckBox>(rootView, R.id.hideApp)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.hideApp)}")
            val imageclickinfo1 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_1)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_1)}")
            // Order follows the character order of the names, so imageclickinfo_10 is looked up
            // before imageclickinfo_2. If both are absent, the exception names imageclickinfo_10.
            val imageclickinfo10 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_10)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_10)}")
            val imageclickinfo12 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_12)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_12)}")
            val imageclickinfo13 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_13)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_13)}")
            val imageclickinfo14 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_14)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_14)}")
            val imageclickinfo15 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_15)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_15)}")
            // Comes after all of imageclickinfo_10 through imageclickinfo_15, since '2' sorts
            // after '1'. Keep this in mind when predicting which missing ID gets reported.
            val imageclickinfo2 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_2)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_2)}")
            val imageclickinfo4 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_4)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_4)}")
            val imageclickinfo5 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_5)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_5)}")
            val imageclickinfo8 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_8)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_8)}")
            val imageclickinfo9 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageclickinfo_9)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageclickinfo_9)}")
            // The only CardView in this layout. It sits among check boxes in lookup order, and the
            // ID must name a CardView or the cast fails.
            val loadOptimised =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.loadOptimised)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.loadOptimised)}")
            // Only the CheckBox reference is taken. Its checked state is whatever the layout or a
            // later caller sets, because bind neither reads nor changes it.
            val multiStores =
                ViewBindings.findChildViewById<CheckBox>(rootView, R.id.multiStores)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.multiStores)}")
            val olderDevice =
                ViewBindings.findChildViewById<CheckBox>(rootView, R.id.olderDevice)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.olderDevice)}")
            val personalised =
                ViewBindings.findChildViewById<CheckBox>(rootView, R.id.personalised)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.personalised)}")
            val scrollView4 =
                ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scrollView4)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scrollView4)}")
            // The underscore in seekBar_duration1 is dropped and the next letter capitalised,
            // giving seekBarDuration1. The trailing digit stays as is.
            val seekBarDuration1 =
                ViewBindings.findChildViewById<SeekBar>(rootView, R.id.seekBar_duration1)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.seekBar_duration1)}")
            val seekBarDuration2 =
                ViewBindings.findChildViewById<SeekBar>(rootView, R.id.seekBar_duration2)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.seekBar_duration2)}")
            val seekBarDuration4 =
                ViewBindings.findChildViewById<SeekBar>(rootView, R.id.seekBar_duration4)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.seekBar_duration4)}")
            val seekBarDuration5 =
                ViewBindings.findChildViewById<SeekBar>(rootView, R.id.seekBar_duration5)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.seekBar_duration5)}")
            // Like the other four seek bars, only the reference is stored. Range and progress come
            // from the layout or from the code that later uses the binding.
            val seekBarDuration8 =
                ViewBindings.findChildViewById<SeekBar>(rootView, R.id.seekBar_duration8)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.seekBar_duration8)}")
            val textView1 =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.textView1)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView1)}")
            // textView_settings_2 becomes textViewSettings2. Changing either the ID or the
            // property name requires the other to follow, or the code stops compiling.
            val textViewSettings2 =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_settings_2)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_settings_2)}")
            val textViewSettings4 =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_settings_4)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_settings_4)}")
            val textViewSettings5 =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_settings_5)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_settings_5)}")
            // Last of the 28 lookups. Reaching the constructor below means every child was found
            // with the expected type.
            val textViewSettings8 =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.textView_settings_8)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView_settings_8)}")

            // The root cast runs only here, after all child lookups. With a missing child and a
            // wrong root type, the NullPointerException for the child is what surfaces. Named
            // arguments keep same-typed views such as the five seek bars from being swapped if
            // parameters are reordered.
            return FragmentMasterSettingsBinding(
                rootView = rootView as ConstraintLayout,
                acknowledge = acknowledge,
                hideApp = hideApp,
                imageclickinfo1 = imageclickinfo1,
                imageclickinfo10 = imageclickinfo10,
                imageclickinfo12 = imageclickinfo12,
                imageclickinfo13 = imageclickinfo13,
                imageclickinfo14 = imageclickinfo14,
                imageclickinfo15 = imageclickinfo15,
                imageclickinfo2 = imageclickinfo2,
                imageclickinfo4 = imageclickinfo4,
                imageclickinfo5 = imageclickinfo5,
                imageclickinfo8 = imageclickinfo8,
                imageclickinfo9 = imageclickinfo9,
                loadOptimised = loadOptimised,
                multiStores = multiStores,
                olderDevice = olderDevice,
                personalised = personalised,
                scrollView4 = scrollView4,
                seekBarDuration1 = seekBarDuration1,
                seekBarDuration2 = seekBarDuration2,
                seekBarDuration4 = seekBarDuration4,
                seekBarDuration5 = seekBarDuration5,
                seekBarDuration8 = seekBarDuration8,
                textView1 = textView1,
                textViewSettings2 = textViewSettings2,
                textViewSettings4 = textViewSettings4,
                textViewSettings5 = textViewSettings5,
                textViewSettings8 = textViewSettings8
            )
        }
    }
}
