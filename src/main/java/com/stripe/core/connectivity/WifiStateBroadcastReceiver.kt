package com.stripe.core.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper

import com.stripe.jvmcore.logging.terminal.log.Log

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [BroadcastReceiver] for handling updates of the wifi supplicant state.
 */
internal class WifiStateBroadcastReceiver(
    private val isProcessing: MutableStateFlow<Boolean>,
    private val authResult: MutableStateFlow<WifiAuthenticationResult?>,
    private val logger: Log,
) : BroadcastReceiver() {
    /**
     * States seen since the flow last ended. Only the last one is consulted when DISCONNECTED
     * arrives.
     */
    private val supplicantStates = mutableListOf<SupplicantState>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Broadcasts without a supplicant state are ignored and do not restart the timeout.
        val supplicantState = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE) as SupplicantState?
        if (supplicantState != null) {
            onSupplicantState(supplicantState = supplicantState)

            // Restart the timeout on every new state, in case the OS sends no further events
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ onTimeout() }, TIMEOUT_MILLIS)
        }
    }

    private fun onTimeout() {
        // compareAndSet reports the error only while a flow is still running, and only once, so it
        // cannot override a result already set.
        if (isProcessing.compareAndSet(expect = true, update = false)) {
            // If we timed out that's because we never got an update from the OS about the outcome of the flow
            supplicantStates.clear()

            authResult.value = WifiAuthenticationResult.UnknownError
        }
    }

    @Suppress("ComplexMethod")
    internal fun onSupplicantState(supplicantState: SupplicantState) {
        logger.d("New Wifi Supplicant State: $supplicantState")
        when (supplicantState) {
            SupplicantState.DISCONNECTED -> {
                val result =
                    when (supplicantStates.lastOrNull()) {
                        // This should happen when the associated scan fails due to the wrong SSID name
                        SupplicantState.SCANNING -> WifiAuthenticationResult.InvalidSsid
                        // This should happen when the handshake fails, most likely due to
                        // the wrong password
                        SupplicantState.FOUR_WAY_HANDSHAKE -> WifiAuthenticationResult.InvalidPassword
                        else -> null
                    }
                if (result != null) {
                    authResult.value = result
                } else {
                    // A disconnect with no recognized preceding state is not recorded and leaves
                    // the flow running.
                    return
                }
            }
            SupplicantState.COMPLETED -> {
                authResult.value = WifiAuthenticationResult.Success
            }
            else -> {
                // Intermediate states are recorded without ending the flow.
                supplicantStates.add(supplicantState)
                return
            }
        }

        // A completed connection or a recognized failure ends the flow
        isProcessing.value = false
        supplicantStates.clear()
    }

    companion object {
        /**
         * 7.5 seconds measured from the most recent state event.
         */
        private const val TIMEOUT_MILLIS = 7500L
    }
}
