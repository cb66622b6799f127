// Stand-in for the Stripe Terminal SDK's Bluetooth card-reader adapter (it drives a card-reader
// device, which is not rebuilt here): it keeps what it is given.
package com.stripe.stripeterminal.internal.common.adapter

import android.bluetooth.BluetoothAdapter
import com.stripe.core.bbpos.hardware.BbposTransactionListener
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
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
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation
import com.stripe.jvmcore.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.BluetoothScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.bluetooth.BluetoothBondStateReceiverManager
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import com.stripe.stripeterminal.internal.common.transaction.TransactionStateMachine
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CoroutineDispatcher

class BbposBluetoothAdapterLegacy(
    val updateClient: UpdateClient,
    val sessionTokenRepository: SessionTokenRepository,
    val scheduler: Scheduler,
    val dispatcher: CoroutineDispatcher,
    val connectionManager: ConnectionManager,
    val transactionManager: TransactionManager,
    val updateManager: UpdateManager,
    val configListener: ReactiveConfigurationListener,
    val emvTransactionListener: ReactiveEmvTransactionListener,
    val magstripeTransactionListener: ReactiveMagstripeTransactionListener,
    val readerStatusListener: ReactiveReaderStatusListener,
    val updateListener: ReactiveReaderUpdateListener,
    val updateInstaller: UpdateInstaller,
    val statusManager: TerminalStatusManager,
    val transactionStateMachine: TransactionStateMachine,
    val settingsRepository: SettingsRepository,
    val bluetoothBondStateReceiver: BluetoothBondStateReceiverManager,
    val featureFlagsRepository: FeatureFlagsRepository,
    val readerUpdateController: ReaderUpdateController,
    val readerInfoController: ReaderInfoController,
    val applicationInformation: ApplicationInformation,
    val deviceController: DeviceControllerWrapper,
    val resourceRepository: ProxyResourceRepository,
    val bluetoothAdapter: BluetoothAdapter,
    val connectivityHealthLogger: HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>,
    val deviceListener: BbposTransactionListener,
    val deviceListenerRegistry: DeviceListenerRegistry,
    val domesticDebitAidsParser: DomesticDebitAidsParser,
    val bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
)
