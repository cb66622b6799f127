// Stand-in for the Stripe Terminal SDK logger (outside code that can't be had).
package com.stripe.jvmcore.logging.terminal.log

open class Log(private val tag: String) {
    fun d(message: String) { android.util.Log.d(tag, message) }
    fun i(message: String) { android.util.Log.i(tag, message) }
}
