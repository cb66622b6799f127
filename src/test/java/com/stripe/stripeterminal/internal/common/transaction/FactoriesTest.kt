/*
 * Checks two Dagger factories: the one for the transaction state machine and
 * BbposBluetoothAdapterLegacy_Factory. Every provider handed to them bumps one counter, which
 * shows when providers are resolved. Creating a factory resolves none of them, and each get
 * resolves all of them again, so separate gets produce separate machines.
 */
package com.stripe.stripeterminal.internal.common.transaction

import android.bluetooth.BluetoothAdapter
import com.stripe.core.bbpos.hardware.BbposTransactionListener
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateController
import com.stripe.core.readerconnection.ConnectionManager
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.core.transaction.SettingsRepository
import com.stripe.core.transaction.TransactionManager
import com.stripe.core.transaction.TransactionRepository
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation
import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.BbposBluetoothAdapterLegacy_Factory
import com.stripe.stripeterminal.internal.common.bluetooth.BluetoothBondStateReceiverManager
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactoriesTest {
    /**
     * Counts provider resolutions of both helper kinds. JUnit builds a new instance for each test,
     * so the count starts at 0.
     */
    private var calls = 0

    /**
     * Wraps a maker in a dagger.internal.Provider, so each get builds a new object; the handlers
     * use this, so two machines never share a handler.
     */
    private fun <T> p(make: () -> T) = dagger.internal.Provider { calls++; make() }

    /**
     * A javax.inject.Provider that returns one fixed instance on every get, which lets assertSame
     * check that the instance was passed through.
     */
    private fun <T> same(value: T) = Provider { calls++; value }

    /**
     * Answers every request with an empty TippingConfigPb. This one instance goes to the tipping
     * handler and also to the adapter.
     */
    private val settings = SettingsRepository { TippingConfigPb() }

    /**
     * Takes eighteen handler providers plus the tipping handler factory, which takes three of its
     * own, so building one machine resolves 21 providers.
     */
    private val machineFactory = TransactionStateMachine_Factory.create(
        p { EmptyHandler() }, p { CheckForUpdateHandler() }, p { CollectHandler() }, p { CollectPaymentPresentHandler() },
        p { ConnectHandler() }, p { DisconnectHandler() }, p { DiscoveryHandler() }, p { InstallUpdatesHandler() },
        p { PaymentProcessingHandler() }, p { PaymentCompleteHandler() }, p { SessionHandler() },
        p { ApplicationSelectionHandler() }, p { AccountSelectionHandler() }, p { LanguageSelectionHandler() },
        p { ReaderInfoHandler() }, p { RemoveHandler() }, p { ChargeAttemptSummaryHandler() }, p { CancelledHandler() },
        TippingSelectionHandler_Factory.create(
            p { ReaderController { _, _ -> } }, p { TransactionRepository { } }, p { settings }),
    )

    @Test
    fun stateMachineFactoryBuildsAMachineOnEachGet() {
        assertEquals(0, calls)
        // Nothing is counted until get is called, and a second get resolves all 21 again and
        // yields a different machine.
        val machine = machineFactory.get()
        assertEquals(21, calls)
        assertNotSame(machine, machineFactory.get())
        assertEquals(42, calls)
        // Every state has its handler: the machine can enter each one (tipping, with no amount,
        // moves on to COLLECT at once).
        for (state in TransactionState.values()) {
            // Transitions run in the declaration order of TransactionState, each starting from
            // whatever state the previous step left, and only the state after each transition is
            // checked.
            machine.transitionTo(state, "check")
            val expected = if (state == TransactionState.TIPPING_SELECTION) TransactionState.COLLECT else state
            assertEquals(expected, machine.currentState)
        }
    }

    @Test
    fun adapterFactoryResolvesItsProvidersOnGet() {
        // These instances and nameRepository are kept so the adapter's fields can be checked by
        // identity.
        val updateClient = UpdateClient()
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val nameRepository = BluetoothDeviceNameRepository()
        val factory = BbposBluetoothAdapterLegacy_Factory.create(
            same(updateClient), same(SessionTokenRepository()), same(Schedulers.trampoline()), same(Dispatchers.Unconfined),
            same(ConnectionManager()), same(TransactionManager()), same(UpdateManager()),
            same(ReactiveConfigurationListener()), same(ReactiveEmvTransactionListener()),
            same(ReactiveMagstripeTransactionListener()), same(ReactiveReaderStatusListener()),
            same(ReactiveReaderUpdateListener()), same(UpdateInstaller()), same(TerminalStatusManager()),
            machineFactory, same(settings), same(BluetoothBondStateReceiverManager()), same(FeatureFlagsRepository()),
            same(ReaderUpdateController()), same(ReaderInfoController()), same(ApplicationInformation()),
            same(DeviceControllerWrapper()), same(ProxyResourceRepository()), same(bluetoothAdapter),
            same(HealthLogger()), same(BbposTransactionListener()), same(DeviceListenerRegistry()),
            same(DomesticDebitAidsParser()), same(nameRepository),
        )
        assertEquals(0, calls)
        val adapter = factory.get()
        // 28 plain providers plus the machine factory with its 21.
        assertEquals(49, calls)
        // assertSame shows that the adapter holds the very instances the providers returned.
        assertSame(updateClient, adapter.updateClient)
        assertSame(settings, adapter.settingsRepository)
        assertSame(bluetoothAdapter, adapter.bluetoothAdapter)
        assertSame(nameRepository, adapter.bluetoothDeviceNameRepository)
        // The machine comes from machineFactory, so it starts in EMPTY, and a second get of the
        // adapter resolves a new machine.
        assertEquals(TransactionState.EMPTY, adapter.transactionStateMachine.currentState)
        assertNotSame(adapter.transactionStateMachine, factory.get().transactionStateMachine)
    }
}
