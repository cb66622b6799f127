/*
 * Tests the tipping step of the transaction state machine. On entering TIPPING_SELECTION, the
 * handler reads the amount, currency and reader configuration from the application data, takes the
 * tipping config for that currency, and starts tip selection on the reader. It then turns the
 * reader's later result into a recorded tip and a move to COLLECT. Lambdas stand in for the
 * reader, repository and settings and record into started and tips, and each move to COLLECT is
 * checked by its logged reason.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.tipping.LegacyNoTipSelected
import com.stripe.core.hardware.tipping.LegacyTipSelected
import com.stripe.core.hardware.tipping.LegacyTipSelectionFailure
import com.stripe.core.hardware.tipping.LegacyTipSelectionResult
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.core.hardware.tipping.ValidTipConfig
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.Summary
import com.stripe.core.transaction.TransactionRepository
import com.stripe.jvmcore.currency.Amount
import com.stripe.jvmcore.hardware.ReaderConfiguration
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb.LocalizedTippingConfig
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.COLLECT
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.TIPPING_SELECTION
import org.joda.money.CurrencyUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TippingSelectionHandlerTest {
    private val usd = CurrencyUnit.of("USD")
    private val reader = ReaderConfiguration()
    /**
     * This var is read inside the SettingsRepository lambda on each request, so a test can swap in
     * another USD config before entering the state.
     */
    private var usdConfig = LocalizedTippingConfig(fixed_percentage = TippingConfigPb.PercentageTips(listOf(15, 20)))
    private val started = mutableListOf<TipConfigValidationResult>()
    private val tips = mutableListOf<Amount>()

    /**
     * Plain lambdas act as providers here, and this single get resolves each of them once.
     */
    private val machine = TransactionStateMachine_Factory.create(
        { EmptyHandler() }, { CheckForUpdateHandler() }, { CollectHandler() }, { CollectPaymentPresentHandler() },
        { ConnectHandler() }, { DisconnectHandler() }, { DiscoveryHandler() }, { InstallUpdatesHandler() },
        { PaymentProcessingHandler() }, { PaymentCompleteHandler() }, { SessionHandler() },
        { ApplicationSelectionHandler() }, { AccountSelectionHandler() }, { LanguageSelectionHandler() },
        { ReaderInfoHandler() }, { RemoveHandler() }, { ChargeAttemptSummaryHandler() }, { CancelledHandler() },
        TippingSelectionHandler_Factory.create(
            { ReaderController { _, tipConfig -> started += tipConfig } },
            { TransactionRepository { tips += it } },
            { SettingsRepository { TippingConfigPb(mapOf("USD" to usdConfig)) } },
        ),
    ).get()

    /**
     * The summary is set before the transition so the handler finds it on entry, and entering
     * again from COLLECT starts a new round.
     */
    private fun enter(summary: Summary) {
        machine.updateApplicationData(ApplicationData(summary))
        machine.transitionTo(TIPPING_SELECTION, "amount confirmed")
    }

    private fun update(result: LegacyTipSelectionResult?, currency: CurrencyUnit? = usd) =
        machine.updateApplicationData(ApplicationData(Summary(reader, Amount(2000, currency), result)))

    /**
     * The reason can only be seen in the log, so the last TransactionStateMachine line is matched
     * by its ending.
     */
    private fun assertCollect(reason: String) {
        assertEquals(COLLECT, machine.currentState)
        val last = ShadowLog.getLogsForTag("TransactionStateMachine").last().msg
        assertTrue(last, last.endsWith("-> COLLECT: $reason"))
    }

    @Test
    fun customerPicksATipOnTheReader() {
        enter(Summary(reader, Amount(2000, usd)))
        assertEquals(TIPPING_SELECTION, machine.currentState)
        // The two options are 15 and 20 percent of the 2000 amount, which gives 300 and 400.
        assertEquals(listOf(ValidTipConfig(listOf(300L, 400L))), started)
        update(LegacyTipSelected(400))
        assertEquals(listOf(Amount(400, usd)), tips)
        assertCollect("Tip selected by customer")
    }

    @Test
    fun missingOrInvalidSetupSkipsTipping() {
        // Each case lacks one input, or has a currency with no tipping config, so the handler
        // moves to COLLECT with that reason.
        val cases = listOf(
            Summary(reader, null) to "Unexpected null amount",
            Summary(reader, Amount(2000, null)) to "Unexpected null currency",
            Summary(null, Amount(2000, usd)) to "Unexpected null readerConfiguration",
            Summary(reader, Amount(2000, CurrencyUnit.of("EUR"))) to
                "localizedTippingConfig = null. no tipping config for this locale",
        )
        for ((summary, reason) in cases) {
            enter(summary)
            assertCollect(reason)
        }
        // A fixed-amount config with no amounts fails validation. Like the cases above, it never
        // reaches the reader, so started stays empty.
        usdConfig = LocalizedTippingConfig(fixed_amount = TippingConfigPb.AmountTips(emptyList()))
        enter(Summary(reader, Amount(2000, usd)))
        assertCollect("Invalid tip config. Reason: no tip options")
        assertEquals(emptyList<TipConfigValidationResult>(), started)
    }

    @Test
    fun tipResultsOtherThanASelectedTip() {
        enter(Summary(reader, Amount(2000, usd)))
        // With no result yet, the machine stays in TIPPING_SELECTION.
        update(null)
        assertEquals(TIPPING_SELECTION, machine.currentState)
        // Declining still records a tip, of zero in the summary's currency.
        update(LegacyNoTipSelected)
        assertEquals(listOf(Amount(0, usd)), tips)
        assertCollect("No tip selected by customer")

        tips.clear()
        enter(Summary(reader, Amount(2000, usd)))
        // A failure or a missing currency ends tipping with no tip recorded, as the empty list
        // after clear confirms.
        update(LegacyTipSelectionFailure("reader timed out"))
        assertCollect("Error while selecting a tip - reader timed out")
        enter(Summary(reader, Amount(2000, usd)))
        update(LegacyTipSelected(400), currency = null)
        assertCollect("Unexpected null currencyCode")
        assertEquals(emptyList<Amount>(), tips)
    }
}
