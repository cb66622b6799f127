/*
 * Wraps the inflated fragment_home layout in an object holding typed, non-null references to 19
 * child views plus the ConstraintLayout root. Both inflate overloads end in bind, which does every
 * lookup once and is the only caller of the private constructor. After that the object never
 * searches the tree again, so its fields can be read repeatedly at no lookup cost.
 */
package app.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.batch.batch_king.R
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

/**
 * The private constructor means every instance comes from bind, so each property was resolved from
 * the layout and none can be null. The class only keeps references and sets nothing on the views.
 */
class FragmentHomeBinding private constructor(
    private val rootView: ConstraintLayout,
    val animate2: ImageView,
    val animate3: ImageView,
    val cardView15: CardView,
    val cardViewShowPromoactive: CardView,
    val cardViewStart: CardView,
    val cardmessage: CardView,
    val discordClick: CardView,
    val faqClick: CardView,
    val getMoreID: TextView,
    val gpsSpoofingCard: CardView,
    val imageView8: ImageView,
    val messageVal: TextView,
    val promo: CardView,
    val scoreboardClick: CardView,
    val scrollView5: ScrollView,
    val textView62: TextView,
    val textView63: TextView,
    val totalOnlineText: TextView,
    val videoGuideClick: CardView
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use constraint
     * APIs on the root without casting.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * JvmStatic lets Java call FragmentHomeBinding.inflate(inflater) directly. It forwards a
         * null parent and false, so the view comes back detached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentHomeBinding = inflate(inflater, null, false)

        /**
         * bind below has no JvmStatic, so Java reaches it only through
         * FragmentHomeBinding.Companion.
         */
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentHomeBinding {
            // Passing parent lets the inflater build layout params from the root's layout
            // attributes. The fixed false leaves attaching to the explicit check below.
            val view = inflater.inflate(R.layout.fragment_home, parent, false)
            if (attachToParent) {
                // Precondition: if attachToParent is true, parent must be non-null, or the !!
                // throws before bind runs. The view is added before binding, so if bind then
                // fails, the view stays inside parent.
                parent!!.addView(view)
            }
            // bind gets the inflated root, not the parent, so lookups stay within this layout.
            return bind(view)
        }

        /**
         * Every child is looked up before the root cast, so a missing child is reported ahead of a
         * root of the wrong type. A non-ConstraintLayout root then fails with ClassCastException.
         */
        fun bind(rootView: View): FragmentHomeBinding {
            // A null result from findChildViewById stops binding with a NullPointerException carrying the full
            // resource name, e.g. "com.batch.batch_king:id/animate_2". A view with this ID but
            // another class fails the cast with ClassCastException instead. Every later lookup
            // follows the same rule, so the first absent ID in this order is the one reported.
            val animate2 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.animate_2)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.animate_2)}")
            // The message and its getResourceName call are built only on the elvis null branch, so
            // a successful lookup does no resource-name work.
            val animate3 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.animate_3)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.animate_3)}")
            val cardView15 =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.cardView15)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cardView15)}")
            val cardViewShowPromoactive =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.cardViewShowPromoactive)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cardViewShowPromoactive)}")
            val cardViewStart =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.cardViewStart)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cardViewStart)}")
            // Runs after cardViewStart because 'V' precedes 'm' in character order. With both IDs
            // absent, only cardViewStart's ID is named.
            val cardmessage =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.cardmessage)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cardmessage)}")
            val discordClick =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.discord_click)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.discord_click)}")
            val faqClick =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.faq_click)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.faq_click)}")
            val getMoreID =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.getMoreID)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.getMoreID)}")
            // The property is the camel-cased ID: gps_spoofing_card becomes gpsSpoofingCard, while
            // getMoreID keeps its ID unchanged. Renaming an ID means changing both the R.id
            // reference and the property.
            val gpsSpoofingCard =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.gps_spoofing_card)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.gps_spoofing_card)}")
            val imageView8 =
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView8)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imageView8)}")
            val messageVal =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.messageVal)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.messageVal)}")
            val promo =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.promo)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.promo)}")
            val scoreboardClick =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.scoreboardClick)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scoreboardClick)}")
            // findViewById searches whole subtrees, so views nested inside this ScrollView are
            // still found by the other lookups.
            val scrollView5 =
                ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scrollView5)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scrollView5)}")
            val textView62 =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.textView62)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView62)}")
            val textView63 =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.textView63)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textView63)}")
            val totalOnlineText =
                ViewBindings.findChildViewById<TextView>(rootView, R.id.totalOnlineText)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.totalOnlineText)}")
            val videoGuideClick =
                ViewBindings.findChildViewById<CardView>(rootView, R.id.videoGuideClick)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.videoGuideClick)}")

            // Named arguments tie each local to its property, so reordering the constructor cannot
            // silently swap same-typed views such as textView62 and textView63.
            return FragmentHomeBinding(
                rootView = rootView as ConstraintLayout,
                animate2 = animate2,
                animate3 = animate3,
                cardView15 = cardView15,
                cardViewShowPromoactive = cardViewShowPromoactive,
                cardViewStart = cardViewStart,
                cardmessage = cardmessage,
                discordClick = discordClick,
                faqClick = faqClick,
                getMoreID = getMoreID,
                gpsSpoofingCard = gpsSpoofingCard,
                imageView8 = imageView8,
                messageVal = messageVal,
                promo = promo,
                scoreboardClick = scoreboardClick,
                scrollView5 = scrollView5,
                textView62 = textView62,
                textView63 = textView63,
                totalOnlineText = totalOnlineText,
                videoGuideClick = videoGuideClick
            )
        }
    }
}
