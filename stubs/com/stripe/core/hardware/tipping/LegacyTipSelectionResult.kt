// Stand-ins for the Stripe Terminal SDK's tip selection results (outside code that can't be had):
// what the reader reports after it showed the tip choices.
package com.stripe.core.hardware.tipping

sealed class LegacyTipSelectionResult

/** [tipsAmount] is in the currency's smallest unit. */
data class LegacyTipSelected(val tipsAmount: Long) : LegacyTipSelectionResult()

object LegacyNoTipSelected : LegacyTipSelectionResult()

data class LegacyTipSelectionFailure(val tippingSelectionFailureReason: String) : LegacyTipSelectionResult()
