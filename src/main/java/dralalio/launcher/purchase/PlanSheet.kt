/*
 * bindContent fills the views PurchaseSheet provides from purchaseUiManager.offers() and from the
 * promotion the hosting PurchaseActivity loaded, and bindPlan sets up one plan button. The host
 * activity must be a PurchaseActivity, since both the promotion and buy are reached through a cast
 * to it.
 */
package dralalio.launcher.purchase

import android.view.View
import android.widget.TextView
import app.launcher.ActivityHost
import app.launcher.PriceIncrease
import app.launcher.PurchaseSheet
import app.launcher.PurchaseState
import dralalio.launcher.R

/**
 * The purchase screen's sheet: a button for each plan of the state, the subscription (the second
 * offer) first, the other one hidden while the sheet offers the subscription alone and its toggle
 * is off; a button that closes the screen; and the footer. A state without plans says that
 * purchases are not available; one priced under a promotion shows the promotion's title there.
 */
class PlanSheet(host: ActivityHost, state: PurchaseState.OfferState, payload: Payload) : PurchaseSheet(host, state, payload) {
    override fun isAsteriskHidden() = false

    override fun bindContent() {
        val offers = purchaseUiManager.offers()
        bindPlan(buttonPrimary, offers?.second as PriceIncrease?)
        // Example: with isOnlySubPlan set and the toggle off, the one-time plan is passed as null
        // and its button is hidden.
        bindPlan(buttonTertiary, if (!isOnlySubPlan || planToggle.showAllPlans) offers?.first as PriceIncrease? else null)
        val promo = (host.activity as PurchaseActivity).offer
        // The promotion's title resource wins over commercialSubscr; with offers present but no
        // promotion, the text is null.
        infoTextView.text = if (offers == null) context.getText(R.string.purchase_unavailable)
            else promo?.let { it.commercialTitleId?.let(context::getText) ?: it.commercialSubscr }
        infoTextView.visibility = if (infoTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        actionButton.setText(R.string.button_not_now)
        actionButton.setOnClickListener { host.activity.finish() }
    }

    private fun bindPlan(button: TextView, offer: PriceIncrease?) {
        button.visibility = if (offer == null) View.GONE else View.VISIBLE
        // A hidden button keeps whatever click listener it had.
        if (offer == null) return
        button.text = formatPlanPrice(offer)
        button.setOnClickListener { (host.activity as PurchaseActivity).buy(offer) }
    }
}
