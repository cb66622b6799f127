// Stand-in for the Stripe Terminal SDK's tip configuration check (outside code that can't be had):
// turns a currency's tipping config into the tip amounts the reader offers, or a reason it can't.
package com.stripe.core.hardware.tipping

import com.stripe.jvmcore.currency.Amount
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb

sealed class TipConfigValidationResult

/** [tipAmounts] are in the currency's smallest unit. */
data class ValidTipConfig(val tipAmounts: List<Long>) : TipConfigValidationResult()

data class InvalidTipConfig(val reason: String) : TipConfigValidationResult()

/**
 * Fixed percentages are taken of [amount], fixed amounts are offered as they are, and a smart tip
 * offers its amounts below its threshold and its percentages from there on.
 */
fun generateValidatedConfig(config: TippingConfigPb.LocalizedTippingConfig, amount: Amount): TipConfigValidationResult {
    val percentages = config.fixed_percentage
    val amounts = config.fixed_amount
    val smartTip = config.smart_tip
    val tips = when {
        percentages != null -> percentagesOf(percentages.percentages, amount)
        amounts != null -> amounts.amounts
        smartTip == null -> return InvalidTipConfig("no tip options")
        amount.value < smartTip.smart_tip_threshold -> smartTip.amounts
        else -> percentagesOf(smartTip.percentages, amount)
    }
    return when {
        tips.isEmpty() -> InvalidTipConfig("no tip options")
        tips.any { it <= 0 } -> InvalidTipConfig("tip options must be positive")
        else -> ValidTipConfig(tips)
    }
}

private fun percentagesOf(percentages: List<Int>, amount: Amount): List<Long> =
    percentages.map { (amount.value * it + 50) / 100 }
