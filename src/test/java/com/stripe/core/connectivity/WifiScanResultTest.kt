/*
 * Round-trips a WifiScanResult built from a filled-in ScanResult through a Parcel and checks that
 * the copy matches.
 */
package com.stripe.core.connectivity

import android.net.wifi.ScanResult
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiScanResultTest {
    @Test
    fun parcelRoundTrip() {
        // The suppression covers the deprecated no-argument ScanResult constructor.
        @Suppress("DEPRECATION")
        val scan = ScanResult().apply {
            SSID = "Shop"
            BSSID = "02:00:00:00:00:01"
            capabilities = "[WPA2-PSK-CCMP][ESS]"
            level = -55
            frequency = 2437
            ifaceName = "wlan0"
        }
        val original = WifiScanResult(WifiSSID("Shop"), WifiSecurity.WPA2_PSK, SignalStrength.GOOD, scan)
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Rewinds the parcel so that createFromParcel reads from the first written byte rather
        // than from past the end.
        parcel.setDataPosition(0)
        val copy = WifiScanResult.CREATOR.createFromParcel(parcel)
        // ScanResult has no equals of its own: compare it by its full description.
        assertEquals(original, copy.copy(originalScanResult = scan))
        assertEquals(scan.toString(), copy.originalScanResult.toString())
    }
}
