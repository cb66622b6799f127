/*
 * Tests how WifiStateBroadcastReceiver turns a run of supplicant states into an outcome written to
 * two shared flows. isProcessing starts true and becomes false once a result is set, and
 * authResult starts null. Broadcasts are handled on the main looper, and the tests move its fake
 * clock forward to reach the timeout.
 */
package com.stripe.core.connectivity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.SupplicantState
import android.net.wifi.SupplicantState.ASSOCIATING
import android.net.wifi.SupplicantState.AUTHENTICATING
import android.net.wifi.SupplicantState.COMPLETED
import android.net.wifi.SupplicantState.DISCONNECTED
import android.net.wifi.SupplicantState.FOUR_WAY_HANDSHAKE
import android.net.wifi.SupplicantState.SCANNING
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.Parcelable
import com.stripe.jvmcore.logging.terminal.log.Log
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiStateBroadcastReceiverTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val isProcessing = MutableStateFlow(true)
    private val authResult = MutableStateFlow<WifiAuthenticationResult?>(null)

    private fun registeredReceiver() = WifiStateBroadcastReceiver(isProcessing, authResult, Log("wifi")).also {
        context.registerReceiver(it, IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION), Context.RECEIVER_EXPORTED)
    }

    /**
     * Each state is sent as a Parcelable extra under EXTRA_NEW_STATE, and the looper is idled
     * after each one so the receiver handles a state before the next is sent.
     */
    private fun broadcast(vararg states: SupplicantState) = states.forEach {
        context.sendBroadcast(Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NEW_STATE, it as Parcelable))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * idleFor moves the looper clock forward and runs any delayed work that falls due, which is
     * how the timeout fires.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun completedConnectionEndsWithSuccess() {
        registeredReceiver()
        broadcast(SCANNING, ASSOCIATING, FOUR_WAY_HANDSHAKE, COMPLETED)
        assertEquals(WifiAuthenticationResult.Success, authResult.value)
        assertFalse(isProcessing.value)
        // The pending timeout finds the flow ended and keeps the result.
        advance(8000)
        assertEquals(WifiAuthenticationResult.Success, authResult.value)
    }

    @Test
    fun disconnectIsJudgedByTheStateBeforeIt() {
        val cases = listOf(
            SCANNING to WifiAuthenticationResult.InvalidSsid,
            FOUR_WAY_HANDSHAKE to WifiAuthenticationResult.InvalidPassword,
            ASSOCIATING to null,
        )
        // Each case resets both flows and feeds a fresh, unregistered receiver directly, so the
        // only difference between cases is the state before DISCONNECTED.
        for ((before, expected) in cases) {
            isProcessing.value = true
            authResult.value = null
            val receiver = WifiStateBroadcastReceiver(isProcessing, authResult, Log("wifi"))
            receiver.onSupplicantState(before)
            receiver.onSupplicantState(DISCONNECTED)
            assertEquals("after $before", expected, authResult.value)
            // After ASSOCIATING there is no verdict, so the flow keeps running and isProcessing
            // stays true exactly when expected is null.
            assertEquals("after $before", expected == null, isProcessing.value)
        }
    }

    @Test
    fun noOutcomeTimesOut7500MillisAfterTheLastState() {
        registeredReceiver()
        broadcast(SCANNING)
        advance(5000)
        broadcast(AUTHENTICATING)
        advance(3000)
        // A broadcast without a state does not restart the timeout.
        context.sendBroadcast(Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION))
        // The timeline is SCANNING at 0, AUTHENTICATING at 5000 and the stateless broadcast at
        // 8000. The timeout restarted at 5000, so 4499 more (12499 in all) is 7499 after it and
        // still pending, and one more millisecond reaches 7500. The timeout set by SCANNING never
        // fires.
        advance(4499)
        assertTrue(isProcessing.value)
        assertNull(authResult.value)
        advance(1)
        assertFalse(isProcessing.value)
        assertEquals(WifiAuthenticationResult.UnknownError, authResult.value)
    }
}
