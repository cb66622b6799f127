// Stand-in for the Stripe Terminal SDK's WifiConfiguration helpers (outside code that can't be
// had): sets and reads a network's static IP settings through the platform's IpConfiguration.
package com.stripe.core.connectivity

import android.net.IpConfiguration
import android.net.LinkAddress
import android.net.StaticIpConfiguration
import android.net.wifi.WifiConfiguration
import com.stripe.core.connectivity.SubnetMaskUtilities.inetAddressToPrefixLength
import java.net.Inet4Address
import java.net.InetAddress

object WifiConfigurationUtilities {
    /** A network's static IP settings; all empty when it has none. */
    class StaticIp(val linkAddress: LinkAddress?, val gateway: InetAddress?, val dnsServers: List<InetAddress>)

    fun ipv4orNull(address: InetAddress): Inet4Address? = address as? Inet4Address

    /** Gives the network static IP settings; false, changing nothing, when the mask is not one. */
    fun setAdvancedInfo(
        wifiConfiguration: WifiConfiguration,
        ipAddress: Inet4Address,
        subnetMask: Inet4Address,
        gateway: Inet4Address,
        dnsServers: List<Inet4Address>,
    ): Boolean {
        val prefixLength = inetAddressToPrefixLength(subnetMask) ?: return false
        val staticIp = StaticIpConfiguration.Builder()
            .setIpAddress(LinkAddress(ipAddress, prefixLength))
            .setGateway(gateway)
            .setDnsServers(dnsServers)
            .build()
        wifiConfiguration.setIpConfiguration(IpConfiguration.Builder().setStaticIpConfiguration(staticIp).build())
        return true
    }

    /** Drops any static IP settings: the network gets its address by DHCP. */
    fun clearAdvancedInfo(wifiConfiguration: WifiConfiguration) {
        wifiConfiguration.setIpConfiguration(IpConfiguration.Builder().build())
    }

    fun getConfigType(wifiConfiguration: WifiConfiguration): WifiAdvancedConfig =
        when (wifiConfiguration.ipConfiguration.ipAssignment) {
            IpConfiguration.IpAssignment.STATIC -> WifiAdvancedConfig.STATIC
            IpConfiguration.IpAssignment.DHCP -> WifiAdvancedConfig.DHCP
            else -> WifiAdvancedConfig.UNASSIGNED
        }

    fun getCurrentStaticIpConfigurationOrEmpty(wifiConfiguration: WifiConfiguration): StaticIp {
        val staticIp = wifiConfiguration.ipConfiguration.staticIpConfiguration
        return StaticIp(staticIp?.ipAddress, staticIp?.gateway, staticIp?.dnsServers.orEmpty())
    }
}
