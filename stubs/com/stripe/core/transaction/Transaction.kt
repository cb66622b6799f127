// Stand-ins for Stripe Terminal SDK transaction types (outside code that can't be had). The two
// repositories are handed in by the SDK's caller; Summary is the transaction's current data.
package com.stripe.core.transaction

import com.stripe.core.hardware.tipping.LegacyTipSelectionResult
import com.stripe.jvmcore.currency.Amount
import com.stripe.jvmcore.hardware.ReaderConfiguration
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb

fun interface SettingsRepository {
    fun getTippingConfig(): TippingConfigPb
}

fun interface TransactionRepository {
    fun setAmountTip(tip: Amount)
}

data class Summary(
    val readerConfiguration: ReaderConfiguration? = null,
    val amount: Amount? = null,
    val tipSelectionResult: LegacyTipSelectionResult? = null,
)
