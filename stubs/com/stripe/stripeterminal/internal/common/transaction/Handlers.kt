// Stand-ins for the Stripe Terminal SDK's state handlers other than tipping (outside code that
// can't be had): each only names its state, so the machine can enter it.
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.stripeterminal.internal.common.transaction.TransactionState.*

class EmptyHandler : TransactionStateHandler(EMPTY)
class CheckForUpdateHandler : TransactionStateHandler(CHECK_FOR_UPDATE)
class CollectHandler : TransactionStateHandler(COLLECT)
class CollectPaymentPresentHandler : TransactionStateHandler(COLLECT_PAYMENT_PRESENT)
class ConnectHandler : TransactionStateHandler(CONNECT)
class DisconnectHandler : TransactionStateHandler(DISCONNECT)
class DiscoveryHandler : TransactionStateHandler(DISCOVERY)
class InstallUpdatesHandler : TransactionStateHandler(INSTALL_UPDATES)
class PaymentProcessingHandler : TransactionStateHandler(PAYMENT_PROCESSING)
class PaymentCompleteHandler : TransactionStateHandler(PAYMENT_COMPLETE)
class SessionHandler : TransactionStateHandler(SESSION)
class ApplicationSelectionHandler : TransactionStateHandler(APPLICATION_SELECTION)
class AccountSelectionHandler : TransactionStateHandler(ACCOUNT_SELECTION)
class LanguageSelectionHandler : TransactionStateHandler(LANGUAGE_SELECTION)
class ReaderInfoHandler : TransactionStateHandler(READER_INFO)
class RemoveHandler : TransactionStateHandler(REMOVE)
class ChargeAttemptSummaryHandler : TransactionStateHandler(CHARGE_ATTEMPT_SUMMARY)
class CancelledHandler : TransactionStateHandler(CANCELLED)
