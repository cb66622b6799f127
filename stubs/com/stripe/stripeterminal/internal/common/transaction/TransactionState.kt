// Stand-in for the Stripe Terminal SDK's transaction states and their data (outside code that
// can't be had): one state per handler of the TransactionStateMachine.
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.transaction.Summary

enum class TransactionState {
    EMPTY, CHECK_FOR_UPDATE, COLLECT, COLLECT_PAYMENT_PRESENT, CONNECT, DISCONNECT, DISCOVERY,
    INSTALL_UPDATES, PAYMENT_PROCESSING, PAYMENT_COMPLETE, SESSION, APPLICATION_SELECTION,
    ACCOUNT_SELECTION, LANGUAGE_SELECTION, READER_INFO, REMOVE, CHARGE_ATTEMPT_SUMMARY, CANCELLED,
    TIPPING_SELECTION,
}

data class ApplicationData(val summary: Summary? = null)
