/*
 * Keeps saved Wi-Fi networks as JSON strings in a key-value DataStore keyed by SSID, and rebuilds
 * WifiConfiguration objects from them. toJSON writes the pre-shared key, hidden flag, prefix
 * length and, for static setups, the address, gateway and DNS servers. fromJSON reads these back
 * through the private JSON getters, then either applies or clears the static IP settings. After
 * each save, forget or clear, the store reloads every entry into configuredNetworksFlow, which is
 * first filled lazily on first access. The public per-SSID getters reparse the stored JSON on
 * every call.
 */
package com.stripe.core.connectivity

import android.content.Context
import android.content.SharedPreferences
import android.net.wifi.WifiConfiguration

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.stripe.core.connectivity.SubnetMaskUtilities.prefixLengthToInetAddress
import com.stripe.core.connectivity.WifiConfigurationUtilities.clearAdvancedInfo
import com.stripe.core.connectivity.WifiConfigurationUtilities.getConfigType
import com.stripe.core.connectivity.WifiConfigurationUtilities.getCurrentStaticIpConfigurationOrEmpty
import com.stripe.core.connectivity.WifiConfigurationUtilities.ipv4orNull
import com.stripe.core.connectivity.WifiConfigurationUtilities.setAdvancedInfo
import com.stripe.jvmcore.dagger.ForApplication

import java.net.Inet4Address
import java.net.InetAddress

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONArray
import org.json.JSONObject

/**
 * A space to store and retrieve user-saved wifi identifier's, wifi types and wifi passwords
 */
internal class WifiConfigurationStore(
    private val dataStore: DataStore,
) {
    /**
     * Backs the store with encrypted shared preferences created from the application context.
     */
    constructor(@ForApplication context: Context) :
        this(
            dataStore = EncryptedPrefsDataStore(context),
        )

    /**
     * Filled on first access by reading every stored entry; after that, only
     * emitConfiguredNetworks updates it.
     */
    private val _configuredNetworksFlow: MutableStateFlow<List<WifiConfiguration>> by lazy { MutableStateFlow(value = getConfiguredNetworks()) }
    val configuredNetworksFlow: StateFlow<List<WifiConfiguration>> by lazy { _configuredNetworksFlow.asStateFlow() }

    private fun getStringFromJSON(
        jsonObject: JSONObject?,
        key: String,
    ): String? {
        // optString yields an empty string for a missing key, so a blank value and a missing key
        // both become null here.
        return jsonObject?.optString(key).takeUnless { it.isNullOrBlank() }
    }

    private fun getGateway(jsonObject: JSONObject): Inet4Address? {
        return getStringFromJSON(jsonObject = jsonObject, key = Gateway_JsonKey)
            ?.let { runCatching { ipv4orNull(InetAddress.getByName(it)) }.getOrNull() }
    }

    /**
     * A missing or non-array value gives an empty list. Each element that fails to read or
     * resolve, or is not IPv4, is skipped inside runCatching rather than failing the whole list.
     */
    private fun getDnsServers(jsonObject: JSONObject?): List<Inet4Address> {
        val array =
            jsonObject?.let {
                runCatching { it.getJSONArray(DnsServers_JsonKey) }.getOrNull()
            }
        val result = mutableListOf<Inet4Address>()
        if (array != null) {
            val lastIndex = array.length()
            if (lastIndex >= 0) {
                (0..lastIndex).forEach { i ->
                    runCatching { ipv4orNull(InetAddress.getByName(array.getString(i))) }
                        .getOrNull()
                        ?.let { result += it }
                }
            }
        }
        return result
    }

    private fun getIPAddress(jsonObject: JSONObject): Inet4Address? {
        return getStringFromJSON(jsonObject = jsonObject, key = IpAddress_JsonKey)?.let {
            runCatching { ipv4orNull(InetAddress.getByName(it)) }.getOrNull()
        }
    }

    private fun getSubnetMask(jsonObject: JSONObject?): Inet4Address {
        // A missing mask key reads as prefix length 0, so this returns a non-null address even for
        // entries without static settings.
        return prefixLengthToInetAddress(jsonObject?.optInt(SubNetMask_JsonKey) ?: 0)
    }

    private fun getJSONObject(ssid: WifiSSID): JSONObject? {
        // An SSID that is not stored gives null, and stored text that is not valid JSON also gives
        // null instead of throwing.
        val jsonStr = dataStore.getString(ssid.value, null) ?: return null
        return runCatching { JSONObject(jsonStr) }.getOrNull()
    }

    fun getIPAddress(wifiSSID: WifiSSID): Inet4Address? {
        return getJSONObject(ssid = wifiSSID)?.let { getIPAddress(jsonObject = it) }
    }

    fun getSubnetMask(wifiSSID: WifiSSID): InetAddress? {
        return getJSONObject(ssid = wifiSSID)?.let { getSubnetMask(jsonObject = it) }
    }

    fun getDnsServers(wifiSSID: WifiSSID): List<Inet4Address> {
        return getJSONObject(ssid = wifiSSID)?.let { getDnsServers(jsonObject = it) } ?: listOf()
    }

    fun getGateway(wifiSSID: WifiSSID): InetAddress? {
        return getJSONObject(ssid = wifiSSID)?.let { getGateway(jsonObject = it) }
    }

    /**
     * Rereads and reparses the whole store, so subscribers see the full list again after each
     * write.
     */
    private fun emitConfiguredNetworks() {
        _configuredNetworksFlow.value = getConfiguredNetworks()
    }

    private fun fromJSON(
        ssid: WifiSSID,
        json: JSONObject,
    ): WifiConfiguration? {
        // An entry without a pre-shared key cannot be restored and yields null, and
        // getConfiguredNetworks then drops it.
        val preSharedKey = json.optString(PreSharedKey_JsonKey, null) ?: return null
        val hiddenNetwork = json.optBoolean(HiddenNetwork_JsonKey, false)
        val version = json.optInt(SerializationVersion_JsonKey, CurrentSerializationVersion)
        val ipAddress = getIPAddress(jsonObject = json)
        val subnetMask = getSubnetMask(jsonObject = json)
        val gateway = getGateway(jsonObject = json)

        val dnsServers = getDnsServers(jsonObject = json)

        return WifiConfiguration().apply {
            this.SSID = ssid.value
            this.preSharedKey = preSharedKey
            this.hiddenSSID = hiddenNetwork

            // Static settings are kept only when the address, mask and gateway were read, there is
            // at least one DNS server, and setAdvancedInfo reports success. Otherwise the advanced
            // info is cleared, so no partial static setup is left on the configuration.
            if (ipAddress == null ||
                subnetMask == null ||
                gateway == null ||
                dnsServers.isNullOrEmpty() ||
                !setAdvancedInfo(
                    wifiConfiguration = this,
                    ipAddress = ipAddress,
                    subnetMask = subnetMask,
                    gateway = gateway,
                    dnsServers = dnsServers
                )
            ) {
                clearAdvancedInfo(wifiConfiguration = this)
            }
        }
    }

    /**
     * Every stored key is taken as an SSID. Entries that are unparsable or lack a pre-shared key
     * are left out of the list.
     */
    private fun getConfiguredNetworks(): List<WifiConfiguration> {
        val keys = dataStore.allKeys
        return keys.mapNotNull {
            getWifiConfiguration(wifiSSID = WifiSSID(value = it))
        }
    }

    private fun toJSON(wifiConfiguration: WifiConfiguration): JSONObject {
        val jsonObject = JSONObject()

        val staticIpCfg = getCurrentStaticIpConfigurationOrEmpty(wifiConfiguration)
        val linkAddress = staticIpCfg.linkAddress

        jsonObject.put(SerializationVersion_JsonKey, CurrentSerializationVersion)
        // org.json's put removes a key when given null, so a null preSharedKey is not stored and
        // fromJSON later returns null for that entry.
        jsonObject.put(PreSharedKey_JsonKey, wifiConfiguration.preSharedKey)
        jsonObject.put(HiddenNetwork_JsonKey, wifiConfiguration.hiddenSSID)
        // The prefix length is written in every mode, and is 0 when there is no link address; for
        // example, a /24 static address stores 24.
        jsonObject.put(SubNetMask_JsonKey, linkAddress?.prefixLength ?: 0)

        when (getConfigType(wifiConfiguration)) {
            // Passing null removes these keys, so a DHCP entry reads back with no address, gateway
            // or DNS, and fromJSON clears its advanced info.
            WifiAdvancedConfig.DHCP -> {
                jsonObject.put(IpAddress_JsonKey, null)
                jsonObject.put(Gateway_JsonKey, null)
                jsonObject.put(DnsServers_JsonKey, null)
            }

            WifiAdvancedConfig.STATIC -> {
                jsonObject.put(IpAddress_JsonKey, linkAddress?.address?.hostAddress)
                jsonObject.put(Gateway_JsonKey, staticIpCfg.gateway?.hostAddress)
                jsonObject.put(DnsServers_JsonKey,
                    JSONArray(staticIpCfg.dnsServers.map { it.hostAddress }))
            }

            else -> { /* NO-OP */
            }
        }

        return jsonObject
    }

    fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        // The configuration's SSID string is the key, which matches the WifiSSID.value used for
        // reads.
        dataStore.removeString(key = wifiConfiguration.SSID)
        emitConfiguredNetworks()
    }

    fun getWifiConfiguration(wifiSSID: WifiSSID): WifiConfiguration? {
        return getJSONObject(ssid = wifiSSID)?.let { fromJSON(ssid = wifiSSID, json = it) }
    }

    fun removeAllEntries() {
        dataStore.removeAllEntries()
        emitConfiguredNetworks()
    }

    fun saveWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        // Saving an SSID that is already stored overwrites its entry, so each SSID has at most one
        // configuration.
        dataStore.putString(key = wifiConfiguration.SSID, value = toJSON(wifiConfiguration).toString())
        emitConfiguredNetworks()
    }

    /**
     * Key-value storage used by the store. Every key in allKeys is parsed as an SSID, so the
     * storage should hold only network entries.
     */
    interface DataStore {
        fun getString(
            key: String,
            defaultValue: String?
        ): String?

        fun putString(
            key: String,
            value: String
        )

        fun removeString(key: String)
        fun removeAllEntries()
        val allKeys: Set<String>
    }

    /**
     * edit { } applies changes asynchronously by default, but the in-memory preferences reflect
     * them at once. The reload that follows each write therefore already sees the change.
     */
    class EncryptedPrefsDataStore(context: Context) : DataStore {
        private val masterKey: MasterKey =
            with(MasterKey.Builder(context)) {
                setKeyScheme()
                build()
            }

        private val sharedPreferences: SharedPreferences =
            EncryptedSharedPreferences.create(
                context,
                SHARED_PREFERENCES_NAME,
                masterKey
            )

        override fun getString(
            key: String,
            defaultValue: String?
        ) = sharedPreferences.getString(key, defaultValue)

        override fun putString(
            key: String,
            value: String
        ) = sharedPreferences.edit { putString(key, value) }

        override fun removeString(key: String) = sharedPreferences.edit { remove(key) }
        override fun removeAllEntries() = sharedPreferences.edit { clear() }
        override val allKeys: Set<String>
            get() = sharedPreferences.all.keys
    }

    companion object {
        /**
         * Name of the encrypted preferences file; networks saved under another name are not read.
         */
        private const val SHARED_PREFERENCES_NAME = "wifi_config_store"
        private const val SerializationVersion_JsonKey = "version"
        private const val CurrentSerializationVersion = 0
        private const val PreSharedKey_JsonKey = "pre_shared_key"
        private const val HiddenNetwork_JsonKey = "hidden_key"

        const val IpAddress_JsonKey = "ip_address"
        const val SubNetMask_JsonKey = "subnet_mask"
        const val Gateway_JsonKey = "gateway"
        const val DnsServers_JsonKey = "dns_servers"
    }
}
