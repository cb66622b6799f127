// Stand-in for the Stripe Terminal SDK's subnet mask helper (outside code that can't be had):
// converts between a prefix length (24) and a subnet mask (255.255.255.0).
package com.stripe.core.connectivity

import java.net.Inet4Address
import java.net.InetAddress

object SubnetMaskUtilities {
    fun prefixLengthToInetAddress(prefixLength: Int): Inet4Address {
        val bits = if (prefixLength <= 0) 0L else (0xFFFFFFFFL shl (32 - prefixLength.coerceAtMost(32))) and 0xFFFFFFFFL
        val bytes = ByteArray(4) { ((bits shr (24 - 8 * it)) and 0xFF).toByte() }
        return InetAddress.getByAddress(bytes) as Inet4Address
    }

    /** The prefix length of [subnetMask], or null when its one bits are not contiguous. */
    fun inetAddressToPrefixLength(subnetMask: Inet4Address): Int? {
        val prefixLength = subnetMask.address.sumOf { Integer.bitCount(it.toInt() and 0xFF) }
        return prefixLength.takeIf { prefixLengthToInetAddress(it) == subnetMask }
    }
}
