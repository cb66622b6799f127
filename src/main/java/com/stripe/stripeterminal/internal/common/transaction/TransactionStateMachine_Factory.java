package com.stripe.stripeterminal.internal.common.transaction;

import jm.SeekBarChangeListener;

import kj.Factory;

/**
 * Builds a TransactionStateMachine from one provider per state handler, nineteen in all. Arguments
 * are positional throughout: the fields, both constructors, create, get and newInstance all use
 * one order. Adding a handler means adding it at the same position in each of those places and in
 * the TransactionStateMachine constructor. Every parameter has a distinct handler type, so a
 * swapped pair fails to compile instead of wiring the wrong handler.
 */
public final class TransactionStateMachine_Factory implements Factory<TransactionStateMachine> {
  private final SeekBarChangeListener<EmptyHandler> emptyHandlerProvider;

  private final SeekBarChangeListener<CheckForUpdateHandler> checkForUpdateHandlerProvider;

  private final SeekBarChangeListener<CollectHandler> collectHandlerProvider;

  private final SeekBarChangeListener<CollectPaymentPresentHandler> collectPaymentPresentHandlerProvider;

  private final SeekBarChangeListener<ConnectHandler> connectHandlerProvider;

  private final SeekBarChangeListener<DisconnectHandler> disconnectHandlerProvider;

  private final SeekBarChangeListener<DiscoveryHandler> discoveryHandlerProvider;

  private final SeekBarChangeListener<InstallUpdatesHandler> installUpdatesHandlerProvider;

  private final SeekBarChangeListener<PaymentProcessingHandler> paymentProcessingHandlerProvider;

  private final SeekBarChangeListener<PaymentCompleteHandler> paymentCompleteHandlerProvider;

  private final SeekBarChangeListener<SessionHandler> sessionHandlerProvider;

  private final SeekBarChangeListener<ApplicationSelectionHandler> applicationSelectionHandlerProvider;

  private final SeekBarChangeListener<AccountSelectionHandler> accountSelectionHandlerProvider;

  /**
   * The name lacks the Handler suffix the other fields use. The type is still
   * LanguageSelectionHandler, and the matching parameters share the name.
   */
  private final SeekBarChangeListener<LanguageSelectionHandler> languageSelectionProvider;

  private final SeekBarChangeListener<ReaderInfoHandler> readerInfoHandlerProvider;

  private final SeekBarChangeListener<RemoveHandler> removeHandlerProvider;

  private final SeekBarChangeListener<ChargeAttemptSummaryHandler> chargeAttemptSummaryHandlerProvider;

  private final SeekBarChangeListener<CancelledHandler> cancelledHandlerProvider;

  /**
   * The tipping handler comes last in every parameter list and call below. A new handler placed
   * elsewhere must shift every list the same way.
   */
  private final SeekBarChangeListener<TippingSelectionHandler> tippingSelectionHandlerProvider;

  public TransactionStateMachine_Factory(
      SeekBarChangeListener<EmptyHandler> emptyHandlerProvider,
      SeekBarChangeListener<CheckForUpdateHandler> checkForUpdateHandlerProvider,
      SeekBarChangeListener<CollectHandler> collectHandlerProvider,
      SeekBarChangeListener<CollectPaymentPresentHandler> collectPaymentPresentHandlerProvider,
      SeekBarChangeListener<ConnectHandler> connectHandlerProvider,
      SeekBarChangeListener<DisconnectHandler> disconnectHandlerProvider,
      SeekBarChangeListener<DiscoveryHandler> discoveryHandlerProvider,
      SeekBarChangeListener<InstallUpdatesHandler> installUpdatesHandlerProvider,
      SeekBarChangeListener<PaymentProcessingHandler> paymentProcessingHandlerProvider,
      SeekBarChangeListener<PaymentCompleteHandler> paymentCompleteHandlerProvider,
      SeekBarChangeListener<SessionHandler> sessionHandlerProvider,
      SeekBarChangeListener<ApplicationSelectionHandler> applicationSelectionHandlerProvider,
      SeekBarChangeListener<AccountSelectionHandler> accountSelectionHandlerProvider,
      SeekBarChangeListener<LanguageSelectionHandler> languageSelectionProvider,
      SeekBarChangeListener<ReaderInfoHandler> readerInfoHandlerProvider,
      SeekBarChangeListener<RemoveHandler> removeHandlerProvider,
      SeekBarChangeListener<ChargeAttemptSummaryHandler> chargeAttemptSummaryHandlerProvider,
      SeekBarChangeListener<CancelledHandler> cancelledHandlerProvider,
      SeekBarChangeListener<TippingSelectionHandler> tippingSelectionHandlerProvider) {
    // Only stores the providers. No handler is created until get() is called, so construction
    // stays cheap.
    this.emptyHandlerProvider = emptyHandlerProvider;
    this.checkForUpdateHandlerProvider = checkForUpdateHandlerProvider;
    this.collectHandlerProvider = collectHandlerProvider;
    this.collectPaymentPresentHandlerProvider = collectPaymentPresentHandlerProvider;
    this.connectHandlerProvider = connectHandlerProvider;
    this.disconnectHandlerProvider = disconnectHandlerProvider;
    this.discoveryHandlerProvider = discoveryHandlerProvider;
    this.installUpdatesHandlerProvider = installUpdatesHandlerProvider;
    this.paymentProcessingHandlerProvider = paymentProcessingHandlerProvider;
    this.paymentCompleteHandlerProvider = paymentCompleteHandlerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.applicationSelectionHandlerProvider = applicationSelectionHandlerProvider;
    this.accountSelectionHandlerProvider = accountSelectionHandlerProvider;
    this.languageSelectionProvider = languageSelectionProvider;
    this.readerInfoHandlerProvider = readerInfoHandlerProvider;
    this.removeHandlerProvider = removeHandlerProvider;
    this.chargeAttemptSummaryHandlerProvider = chargeAttemptSummaryHandlerProvider;
    this.cancelledHandlerProvider = cancelledHandlerProvider;
    this.tippingSelectionHandlerProvider = tippingSelectionHandlerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same nineteen providers in the same order.
   */
  public static TransactionStateMachine_Factory create(
      SeekBarChangeListener<EmptyHandler> emptyHandlerProvider,
      SeekBarChangeListener<CheckForUpdateHandler> checkForUpdateHandlerProvider,
      SeekBarChangeListener<CollectHandler> collectHandlerProvider,
      SeekBarChangeListener<CollectPaymentPresentHandler> collectPaymentPresentHandlerProvider,
      SeekBarChangeListener<ConnectHandler> connectHandlerProvider,
      SeekBarChangeListener<DisconnectHandler> disconnectHandlerProvider,
      SeekBarChangeListener<DiscoveryHandler> discoveryHandlerProvider,
      SeekBarChangeListener<InstallUpdatesHandler> installUpdatesHandlerProvider,
      SeekBarChangeListener<PaymentProcessingHandler> paymentProcessingHandlerProvider,
      SeekBarChangeListener<PaymentCompleteHandler> paymentCompleteHandlerProvider,
      SeekBarChangeListener<SessionHandler> sessionHandlerProvider,
      SeekBarChangeListener<ApplicationSelectionHandler> applicationSelectionHandlerProvider,
      SeekBarChangeListener<AccountSelectionHandler> accountSelectionHandlerProvider,
      SeekBarChangeListener<LanguageSelectionHandler> languageSelectionProvider,
      SeekBarChangeListener<ReaderInfoHandler> readerInfoHandlerProvider,
      SeekBarChangeListener<RemoveHandler> removeHandlerProvider,
      SeekBarChangeListener<ChargeAttemptSummaryHandler> chargeAttemptSummaryHandlerProvider,
      SeekBarChangeListener<CancelledHandler> cancelledHandlerProvider,
      SeekBarChangeListener<TippingSelectionHandler> tippingSelectionHandlerProvider) {
    return new TransactionStateMachine_Factory(emptyHandlerProvider, checkForUpdateHandlerProvider, collectHandlerProvider, collectPaymentPresentHandlerProvider, connectHandlerProvider, disconnectHandlerProvider, discoveryHandlerProvider, installUpdatesHandlerProvider, paymentProcessingHandlerProvider, paymentCompleteHandlerProvider, sessionHandlerProvider, applicationSelectionHandlerProvider, accountSelectionHandlerProvider, languageSelectionProvider, readerInfoHandlerProvider, removeHandlerProvider, chargeAttemptSummaryHandlerProvider, cancelledHandlerProvider, tippingSelectionHandlerProvider);
  }

  /**
   * Each call resolves all nineteen providers, from left to right as written, and returns a new
   * TransactionStateMachine. If any provider throws, no machine is built and later providers are
   * not called.
   */
  @Override
  public TransactionStateMachine get() {
    return newInstance(emptyHandlerProvider.get(), checkForUpdateHandlerProvider.get(), collectHandlerProvider.get(), collectPaymentPresentHandlerProvider.get(), connectHandlerProvider.get(), disconnectHandlerProvider.get(), discoveryHandlerProvider.get(), installUpdatesHandlerProvider.get(), paymentProcessingHandlerProvider.get(), paymentCompleteHandlerProvider.get(), sessionHandlerProvider.get(), applicationSelectionHandlerProvider.get(), accountSelectionHandlerProvider.get(), languageSelectionProvider.get(), readerInfoHandlerProvider.get(), removeHandlerProvider.get(), chargeAttemptSummaryHandlerProvider.get(), cancelledHandlerProvider.get(), tippingSelectionHandlerProvider.get());
  }

  /**
   * Direct path for callers that already hold every handler. This method itself checks nothing and
   * passes each argument straight to the TransactionStateMachine constructor in the same position.
   */
  public static TransactionStateMachine newInstance(EmptyHandler emptyHandler,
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
    return new TransactionStateMachine(emptyHandler, checkForUpdateHandler, collectHandler, collectPaymentPresentHandler, connectHandler, disconnectHandler, discoveryHandler, installUpdatesHandler, paymentProcessingHandler, paymentCompleteHandler, sessionHandler, applicationSelectionHandler, accountSelectionHandler, languageSelection, readerInfoHandler, removeHandler, chargeAttemptSummaryHandler, cancelledHandler, tippingSelectionHandler);
  }
}
