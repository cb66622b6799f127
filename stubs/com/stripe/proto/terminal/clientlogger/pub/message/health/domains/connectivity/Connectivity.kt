// Stand-ins for Stripe Terminal SDK types used only as types here (outside code that can't be had).
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity

open class ConnectivityDomain {
    open class Builder
}

open class BluetoothScope {
    open class Builder
}
