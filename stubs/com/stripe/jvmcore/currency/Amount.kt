// Stand-in for a Stripe Terminal SDK money amount (outside code that can't be had).
package com.stripe.jvmcore.currency

import org.joda.money.CurrencyUnit

/** [value] is in the currency's smallest unit (cents for USD). */
data class Amount(val value: Long, val currency: CurrencyUnit?) {
    val currencyCode: String?
        get() = currency?.code
}
