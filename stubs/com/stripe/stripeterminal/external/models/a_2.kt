// Stand-in for an internal no-op helper the Play Billing code calls (not served here). Kotlin, so
// that it compiles while the Java files under com/stripe/stripeterminal are still left out.
package com.stripe.stripeterminal.external.models

object a_2 {
    @JvmStatic
    fun v(value: Any?): Any? = value
}
