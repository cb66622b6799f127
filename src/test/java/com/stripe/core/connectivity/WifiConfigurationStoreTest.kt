/*
 * Tests WifiConfigurationStore against the Robolectric application context. It covers saving
 * configurations keyed by SSID, reading back their static or DHCP IP setup through the per-field
 * getters, the configuredNetworksFlow list, forgetting one network and clearing them all. It also
 * covers raw JSON written into the "wifi_config_store" preferences, to show how malformed or
 * partly unusable entries are read.
 */
package com.stripe.core.connectivity

import android.content.Context
import android.net.IpConfiguration
import android.net.IpConfiguration.IpAssignment
import android.net.LinkAddress
import android.net.StaticIpConfiguration
import android.net.wifi.WifiConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.Inet4Address
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class WifiConfigurationStoreTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * SSIDs are kept in the quoted form that WifiConfiguration uses, and these quoted values are
     * also the preference keys in badStoredEntries.
     */
    private val shop = WifiSSID("\"Shop\"")
    private val home = WifiSSID("\"Home\"")

    private fun ip(text: String) = InetAddress.getByName(text) as Inet4Address

    private val staticIp = StaticIpConfiguration.Builder()
        .setIpAddress(LinkAddress(ip("192.168.7.20"), 24))
        .setGateway(ip("192.168.7.1"))
        .setDnsServers(listOf(ip("192.168.7.1"), ip("192.168.7.2")))
        .build()

    /**
     * Passing null as the static configuration gives a network that is expected to read back as
     * DHCP.
     */
    private fun network(ssid: WifiSSID, staticIp: StaticIpConfiguration?) = WifiConfiguration().apply {
        SSID = ssid.value
        preSharedKey = "\"secret\""
        setIpConfiguration(IpConfiguration.Builder().setStaticIpConfiguration(staticIp).build())
    }

    private fun ssids(store: WifiConfigurationStore) = store.configuredNetworksFlow.value.map { it.SSID }.toSet()

    @Test
    fun savesReadsAndForgetsNetworks() {
        val store = WifiConfigurationStore(context)
        store.saveWifiConfiguration(network(shop, staticIp))
        store.saveWifiConfiguration(network(home, null))

        val readShop = store.getWifiConfiguration(shop)!!
        assertEquals(IpAssignment.STATIC, readShop.ipConfiguration.ipAssignment)
        assertEquals(staticIp, readShop.ipConfiguration.staticIpConfiguration)
        assertEquals("\"secret\"", readShop.preSharedKey)
        assertEquals(ip("192.168.7.20"), store.getIPAddress(shop))
        // The mask comes from the prefix length 24 given to LinkAddress: 24 one bits make
        // 255.255.255.0.
        assertEquals(ip("255.255.255.0"), store.getSubnetMask(shop))
        assertEquals(ip("192.168.7.1"), store.getGateway(shop))
        assertEquals(listOf(ip("192.168.7.1"), ip("192.168.7.2")), store.getDnsServers(shop))

        val readHome = store.getWifiConfiguration(home)!!
        assertEquals(IpAssignment.DHCP, readHome.ipConfiguration.ipAssignment)
        assertNull(readHome.ipConfiguration.staticIpConfiguration)
        // A DHCP network has no static fields, so the address and gateway getters return null and
        // the DNS getter returns an empty list.
        assertNull(store.getIPAddress(home))
        assertNull(store.getGateway(home))
        assertEquals(emptyList<Inet4Address>(), store.getDnsServers(home))

        assertEquals(setOf(shop.value, home.value), ssids(store))
        store.forgetWifiConfiguration(readShop)
        assertNull(store.getWifiConfiguration(shop))
        assertEquals(setOf(home.value), ssids(store))
        store.removeAllEntries()
        assertEquals(emptySet<String>(), ssids(store))
    }

    @Test
    fun savingAgainAsDhcpDropsTheStaticSettings() {
        val store = WifiConfigurationStore(context)
        store.saveWifiConfiguration(network(shop, staticIp))
        // Saving the same SSID again replaces the entry rather than merging it, so the static
        // address and DNS servers are gone.
        store.saveWifiConfiguration(network(shop, null))
        assertEquals(IpAssignment.DHCP, store.getWifiConfiguration(shop)!!.ipConfiguration.ipAssignment)
        assertNull(store.getIPAddress(shop))
        assertEquals(emptyList<Inet4Address>(), store.getDnsServers(shop))
    }

    @Test
    fun badStoredEntries() {
        // The preferences are written and committed before the store is built, so the store finds
        // these entries when it reads them.
        context.getSharedPreferences("wifi_config_store", Context.MODE_PRIVATE).edit()
            // An IPv6 gateway is no usable gateway: the network falls back to DHCP.
            .putString(shop.value, """{"pre_shared_key":"\"pw\"","ip_address":"10.0.0.5","subnet_mask":24,""" +
                """"gateway":"fe80::1","dns_servers":["10.0.0.1","fe80::2","10.0.0.2"]}""")
            .putString(home.value, "not json")
            .commit()
        val store = WifiConfigurationStore(context)
        val readShop = store.getWifiConfiguration(shop)!!
        assertEquals("\"pw\"", readShop.preSharedKey)
        assertEquals(IpAssignment.DHCP, readShop.ipConfiguration.ipAssignment)
        // Although the entry falls back to DHCP, the address getter still returns the stored
        // ip_address, and the DNS getter keeps only the IPv4 entries, dropping fe80::2.
        assertEquals(ip("10.0.0.5"), store.getIPAddress(shop))
        assertNull(store.getGateway(shop))
        assertEquals(listOf(ip("10.0.0.1"), ip("10.0.0.2")), store.getDnsServers(shop))
        // Unparseable JSON yields no configuration and leaves the SSID out of the configured list.
        assertNull(store.getWifiConfiguration(home))
        assertEquals(setOf(shop.value), ssids(store))
    }
}
