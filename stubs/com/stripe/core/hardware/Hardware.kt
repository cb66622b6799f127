// Stand-ins for Stripe Terminal SDK reader types (outside code that can't be had). ReaderController
// is handed in by the SDK's caller, who drives the card reader.
package com.stripe.core.hardware

import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.jvmcore.hardware.ReaderConfiguration

open class ReaderInfoController

fun interface ReaderController {
    /** Shows the tip choices of [tipConfig] on the reader. */
    fun startTippingSelection(readerConfiguration: ReaderConfiguration, tipConfig: TipConfigValidationResult)
}
