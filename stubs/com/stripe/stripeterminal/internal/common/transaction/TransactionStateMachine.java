// Stand-in for the Stripe Terminal SDK's transaction state machine (outside code that can't be
// had): it keeps the current state and the transaction's data and hands both to the handler of
// the current state.
package com.stripe.stripeterminal.internal.common.transaction;

import com.stripe.jvmcore.logging.terminal.log.Log;

import java.util.EnumMap;
import java.util.Map;

public final class TransactionStateMachine {
  private static final Log LOGGER = new Log("TransactionStateMachine");

  private final Map<TransactionState, TransactionStateHandler> handlers =
      new EnumMap<>(TransactionState.class);
  private TransactionState currentState = TransactionState.EMPTY;
  private ApplicationData applicationData;

  public TransactionStateMachine(EmptyHandler emptyHandler,
      CheckForUpdateHandler checkForUpdateHandler, CollectHandler collectHandler,
      CollectPaymentPresentHandler collectPaymentPresentHandler, ConnectHandler connectHandler,
      DisconnectHandler disconnectHandler, DiscoveryHandler discoveryHandler,
      InstallUpdatesHandler installUpdatesHandler,
      PaymentProcessingHandler paymentProcessingHandler,
      PaymentCompleteHandler paymentCompleteHandler, SessionHandler sessionHandler,
      ApplicationSelectionHandler applicationSelectionHandler,
      AccountSelectionHandler accountSelectionHandler, LanguageSelectionHandler languageSelection,
      ReaderInfoHandler readerInfoHandler, RemoveHandler removeHandler,
      ChargeAttemptSummaryHandler chargeAttemptSummaryHandler, CancelledHandler cancelledHandler,
      TippingSelectionHandler tippingSelectionHandler) {
    for (TransactionStateHandler handler : new TransactionStateHandler[] {emptyHandler,
        checkForUpdateHandler, collectHandler, collectPaymentPresentHandler, connectHandler,
        disconnectHandler, discoveryHandler, installUpdatesHandler, paymentProcessingHandler,
        paymentCompleteHandler, sessionHandler, applicationSelectionHandler,
        accountSelectionHandler, languageSelection, readerInfoHandler, removeHandler,
        chargeAttemptSummaryHandler, cancelledHandler, tippingSelectionHandler}) {
      handler.stateMachine = this;
      handlers.put(handler.state, handler);
    }
  }

  public TransactionState getCurrentState() {
    return currentState;
  }

  /** Stores the new data and hands it, with the old, to the current state's handler. */
  public void updateApplicationData(ApplicationData data) {
    ApplicationData old = applicationData;
    applicationData = data;
    handlers.get(currentState).onApplicationDataUpdate(data, old);
  }

  /** Makes target the current state and runs its handler's onEnter with the current data. */
  public void transitionTo(TransactionState target, String reason) {
    LOGGER.i(currentState + " -> " + target + ": " + reason);
    TransactionState previous = currentState;
    currentState = target;
    handlers.get(target).onEnter(applicationData, previous);
  }
}
