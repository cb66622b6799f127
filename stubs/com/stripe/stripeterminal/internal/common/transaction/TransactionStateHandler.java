// Stand-in for the Stripe Terminal SDK's base of the state handlers (outside code that can't be
// had). Java, so that the companion's getter keeps the literal name its callers use.
package com.stripe.stripeterminal.internal.common.transaction;

import com.stripe.jvmcore.logging.terminal.log.Log;

public abstract class TransactionStateHandler {
  public static final Companion Companion = new Companion();

  final TransactionState state;
  TransactionStateMachine stateMachine;

  protected TransactionStateHandler(TransactionState state) {
    this.state = state;
  }

  /** Called when the machine enters this handler's state. */
  public void onEnter(ApplicationData data, TransactionState previousState) {
  }

  /** Called on each data update while this handler's state is the current one. */
  public void onApplicationDataUpdate(ApplicationData newData, ApplicationData oldData) {
  }

  protected final void transitionTo(TransactionState target, String reason) {
    stateMachine.transitionTo(target, reason);
  }

  public static final class Companion {
    private static final Log LOGGER = new Log("TransactionStateHandler");

    private Companion() {
    }

    public Log getLOGGER$common_publish() {
      return LOGGER;
    }
  }
}
