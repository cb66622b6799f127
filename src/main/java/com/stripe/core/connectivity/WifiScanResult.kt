/*
 * Wraps one Wi-Fi scan hit, holding its SSID, security type, signal strength and the platform
 * ScanResult, and implements Parcelable by hand. writeToParcel and CREATOR must use the same field
 * order: the SSID, the security enum name, the signal enum name, then the ScanResult.
 */
package com.stripe.core.connectivity

import android.net.wifi.ScanResult
import android.os.Parcel
import android.os.Parcelable

data class WifiScanResult(
    val ssid: WifiSSID,
    val security: WifiSecurity,
    val signalStrength: SignalStrength,
    val originalScanResult: ScanResult
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        ssid.writeToParcel(dest, flags)
        dest.writeString(security.name)
        dest.writeString(signalStrength.name)
        dest.writeParcelable(originalScanResult, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<WifiScanResult> {
                override fun createFromParcel(source: Parcel): WifiScanResult {
                    // Reads fields in the writer's order. enumValueOf throws on an unknown name,
                    // and the !! calls throw if a string or the ScanResult is missing from the
                    // parcel.
                    return WifiScanResult(
                        ssid = WifiSSID.CREATOR.createFromParcel(source),
                        security = enumValueOf(source.readString()!!),
                        signalStrength = enumValueOf(source.readString()!!),
                        originalScanResult = source.readParcelable<ScanResult>(WifiScanResult::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<WifiScanResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
