// Stand-in for a Stripe Terminal SDK reader configuration, used only as a type here (outside code that can't be had).
package com.stripe.jvmcore.hardware

open class ReaderConfiguration
