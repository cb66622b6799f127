// Stand-in for the Stripe Terminal SDK's tipping config message (outside code that can't be had):
// per currency code, fixed percentages, fixed amounts or a smart tip. Fields as Java fields, as
// Wire writes them.
package com.stripe.proto.terminal.terminal.pub.message.config

class TippingConfigPb(
    @JvmField val localized_tipping_config: Map<String, LocalizedTippingConfig> = emptyMap(),
) {
    class LocalizedTippingConfig(
        @JvmField val fixed_percentage: PercentageTips? = null,
        @JvmField val fixed_amount: AmountTips? = null,
        @JvmField val smart_tip: SmartTip? = null,
    )

    class PercentageTips(@JvmField val percentages: List<Int>)

    /** Amounts in the currency's smallest unit. */
    class AmountTips(@JvmField val amounts: List<Long>)

    /** Below [smart_tip_threshold] the amounts are offered, from there on the percentages. */
    class SmartTip(
        @JvmField val smart_tip_threshold: Long,
        @JvmField val percentages: List<Int>,
        @JvmField val amounts: List<Long>,
    )
}
