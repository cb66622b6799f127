// Stand-in for Stripe Terminal SDK connectivity types (outside code that can't be had).
package com.stripe.core.connectivity

import android.os.Parcel
import android.os.Parcelable

class WifiSSID(val value: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)
    override fun equals(other: Any?): Boolean = other is WifiSSID && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WifiSSID> {
            override fun createFromParcel(source: Parcel): WifiSSID = WifiSSID(source.readString()!!)
            override fun newArray(size: Int): Array<WifiSSID?> = arrayOfNulls(size)
        }
    }
}

enum class WifiSecurity { OPEN, WEP, WPA_PSK, WPA2_PSK, WPA3_SAE }

enum class SignalStrength { NONE, WEAK, FAIR, GOOD, EXCELLENT }

sealed class WifiAuthenticationResult {
    object Success : WifiAuthenticationResult()
    object InvalidSsid : WifiAuthenticationResult()
    object InvalidPassword : WifiAuthenticationResult()
    object UnknownError : WifiAuthenticationResult()
}

/** How a saved network gets its address; UNASSIGNED when it was never set. */
enum class WifiAdvancedConfig { DHCP, STATIC, UNASSIGNED }
