// Stand-in for the Stripe Terminal SDK's WifiConfiguration helpers (outside code that can't be had).
package com.stripe.core.connectivity

import android.net.LinkAddress
import android.net.wifi.WifiConfiguration
import java.net.Inet4Address
import java.net.InetAddress

object WifiConfigurationUtilities {
    class StaticIp(val linkAddress: LinkAddress?, val gateway: InetAddress?, val dnsServers: List<InetAddress>)

    fun ipv4orNull(address: InetAddress): Inet4Address? = address as? Inet4Address

    fun setAdvancedInfo(
        wifiConfiguration: WifiConfiguration,
        ipAddress: Inet4Address,
        subnetMask: Inet4Address,
        gateway: Inet4Address,
        dnsServers: List<Inet4Address>,
    ): Boolean = false

    fun clearAdvancedInfo(wifiConfiguration: WifiConfiguration) {}

    fun getConfigType(wifiConfiguration: WifiConfiguration): WifiAdvancedConfig = WifiAdvancedConfig.DHCP

    fun getCurrentStaticIpConfigurationOrEmpty(wifiConfiguration: WifiConfiguration): StaticIp =
        StaticIp(null, null, emptyList())
}
