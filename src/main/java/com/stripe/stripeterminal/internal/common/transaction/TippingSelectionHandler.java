/*
 * Runs the tipping step of a transaction. On entry it takes the sale amount, its currency and the
 * reader configuration from the application data summary. It looks up a tipping config for that
 * currency in the settings, validates it against the amount, and asks the reader controller to
 * start tip selection. Later, when an application data update carries a tip result, it stores the
 * tip in the transaction repository and moves to COLLECT. Missing inputs, an invalid config or a
 * failed selection skip the tip and also go to COLLECT, with a reason.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import com.stripe.core.hardware.ReaderController;
import com.stripe.core.hardware.tipping.InvalidTipConfig;
import com.stripe.core.hardware.tipping.LegacyNoTipSelected;
import com.stripe.core.hardware.tipping.LegacyTipSelected;
import com.stripe.core.hardware.tipping.LegacyTipSelectionFailure;
import com.stripe.core.hardware.tipping.LegacyTipSelectionResult;
import com.stripe.core.hardware.tipping.TipConfigValidationResult;
import com.stripe.core.hardware.tipping.TipConfigValidationResultKt;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.Summary;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.jvmcore.currency.Amount;
import com.stripe.jvmcore.hardware.ReaderConfiguration;
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb;

import kotlin.jvm.internal.Intrinsics;

import org.joda.money.CurrencyUnit;

/**
 * Handler for the TIPPING_SELECTION state; onEnter starts the reader prompt, and
 * onApplicationDataUpdate settles its outcome.
 */
public final class TippingSelectionHandler extends TransactionStateHandler {
  /**
   * Receives the validated tip config and the reader configuration, to start tip selection on the
   * reader.
   */
  private final ReaderController readerController;
  /**
   * Only written to, to store the tip the customer chose, or zero.
   */
  private final TransactionRepository transactionRepository;
  /**
   * Source of the tipping config, whose localized entries are keyed by currency code.
   */
  private final SettingsRepository settingsRepository;

  /**
   * applicationData may be null; every missing piece leads to COLLECT, so the payment goes on
   * without a tip instead of stopping here.
   */
  @Override
  public void onEnter(ApplicationData applicationData, TransactionState previousState) {
    final Summary summary = applicationData != null ? applicationData.getSummary() : null;
    final ReaderConfiguration readerConfiguration =
        summary != null
            ? summary.getReaderConfiguration()
            : null;
    final Amount amount =
        summary != null
            ? summary.getAmount()
            : null;
    // Amount is checked first because the currency check reads from it; the reader configuration
    // is checked last, though it is only needed at the final call.
    if (amount == null) {
      transitionTo(TransactionState.COLLECT, "Unexpected null amount");
      return;
    } else if (amount.getCurrency() == null) {
      transitionTo(TransactionState.COLLECT, "Unexpected null currency");
      return;
    } else if (readerConfiguration == null) {
      transitionTo(TransactionState.COLLECT, "Unexpected null readerConfiguration");
      return;
    }

    // The key is the amount's currency code, so a currency with no localized entry yields null and
    // tipping is skipped.
    final TippingConfigPb.LocalizedTippingConfig localizedTippingConfig =
        settingsRepository.getTippingConfig().localized_tipping_config.get(
            amount.getCurrencyCode());

    if (localizedTippingConfig == null) {
      transitionTo(TransactionState.COLLECT, "localizedTippingConfig = null. no tipping config for this locale");
      return;
    }

    // Only logging, in a fixed order: if several kinds are set, only the first is logged, and if
    // none is set nothing is logged and validation alone decides.
    if (localizedTippingConfig.fixed_percentage != null) {
      TransactionStateHandler.Companion.getLOGGER$common_publish().i("Processing fixed percentage tip");
    } else if (localizedTippingConfig.fixed_amount != null) {
      TransactionStateHandler.Companion.getLOGGER$common_publish().i("Processing fixed amount tip");
    } else if (localizedTippingConfig.smart_tip != null) {
      TransactionStateHandler.Companion.getLOGGER$common_publish().i("Processing smart tip");
    }

    // The result is either InvalidTipConfig, which ends the step, or a validated config that is
    // handed to the reader unchanged.
    final TipConfigValidationResult result =
        TipConfigValidationResultKt.generateValidatedConfig(localizedTippingConfig, amount);
    TransactionStateHandler.Companion.getLOGGER$common_publish().i("Tip config result: " + result);
    if (result instanceof InvalidTipConfig) {
      transitionTo(
          TransactionState.COLLECT,
          "Invalid tip config. Reason: " + ((InvalidTipConfig) result).getReason());
      return;
    }

    // No transition here: the state stays TIPPING_SELECTION until a later update carries a tip
    // result.
    readerController.startTippingSelection(readerConfiguration, result);
  }

  /**
   * The super call binds this handler to TIPPING_SELECTION; each null check throws before any
   * field is set.
   */
  public TippingSelectionHandler(
      ReaderController readerController,
      TransactionRepository transactionRepository,
      SettingsRepository settingsRepository) {
    super(TransactionState.TIPPING_SELECTION);
    Intrinsics.checkNotNullParameter(
        readerController,
        "readerController");
    Intrinsics.checkNotNullParameter(
        transactionRepository,
        "transactionRepository");
    Intrinsics.checkNotNullParameter(
        settingsRepository,
        "settingsRepository");
    this.readerController = readerController;
    this.transactionRepository = transactionRepository;
    this.settingsRepository = settingsRepository;
  }


  /**
   * May run on updates that carry no tip result yet; those return without effect, and old is never
   * read.
   */
  @Override
  public void onApplicationDataUpdate(ApplicationData aNew, ApplicationData old) {
    Intrinsics.checkNotNullParameter(aNew, "new");

    final LegacyTipSelectionResult tipSelectionResult =
        aNew.getSummary() == null ? null : aNew.getSummary().getTipSelectionResult();
    if (tipSelectionResult == null) {
      return;
    }

    // The currency is only needed by the two branches that store a tip, so a failure result is
    // still handled when the amount is missing.
    final CurrencyUnit currencyCode = aNew.getSummary().getAmount() == null ? null :
        aNew.getSummary().getAmount().getCurrency();

    if (tipSelectionResult instanceof LegacyTipSelected) {
      if (currencyCode == null) {
        transitionTo(TransactionState.COLLECT, "Unexpected null currencyCode");
        return;
      }

      // The tip takes the sale's currency: a tips amount of 150 on a USD sale is stored as
      // Amount(150, USD).
      transactionRepository.setAmountTip(new Amount(
          ((LegacyTipSelected) tipSelectionResult).getTipsAmount(),
          currencyCode));
      transitionTo(TransactionState.COLLECT, "Tip selected by customer");
      return;
    } else if (tipSelectionResult instanceof LegacyNoTipSelected) {
      if (currencyCode == null) {
        transitionTo(TransactionState.COLLECT, "Unexpected null currencyCode");
        return;
      }

      // A declined tip is stored explicitly, as an amount of 0 in the sale's currency.
      transactionRepository.setAmountTip(
          new Amount(
              0L,
              currencyCode));
      transitionTo(TransactionState.COLLECT, "No tip selected by customer");
      return;
    } else if (tipSelectionResult instanceof LegacyTipSelectionFailure) {
      transitionTo(
          TransactionState.COLLECT,
          "Error while selecting a tip - "
              + ((LegacyTipSelectionFailure) tipSelectionResult).getTippingSelectionFailureReason());
      // Any other result type falls through here with no transition, so the state stays as it was.
      return;
    }
  }
}
