// Stand-ins for Stripe Terminal SDK types used only as types here (outside code that can't be had).
package com.stripe.core.bbpos.hardware

open class BbposTransactionListener
open class DeviceListenerRegistry
