/*
 * Activity for buying credits through Play Billing. onCreate binds twelve price views, builds a
 * BillingClientImpl with this activity as its purchase listener, and calls initialize to bind the
 * billing service. Each clicked_N handler passes a fixed index to lauchFlowView. That method
 * checks the chosen SkuDetails, fills BillingFlowParams and an extras Bundle, waits up to 5
 * seconds for a buy-intent Bundle, and starts ProxyBillingActivity with the returned
 * PendingIntent. Every failure is logged through wrapper.i and reported through wrapper.e.
 * handlePurchase consumes a purchase by its token, and closeall finishes the activity and calls
 * billingClient.b().
 */
package com.batch.batch_king;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingLogs;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingServiceConnection;
import com.android.billingclient.api.BuyIntentRequest;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExtraParamsBuyIntentRequest;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Passes itself as the PurchasesUpdatedListener and the Context to the BillingClientImpl built in
 * onCreate. It also implements ConsumeResponseListener, although handlePurchase hands its consume
 * result to a PurchaseConsumeListener instead.
 */
public class buy_credits extends androidx.appcompat.app.AppCompatActivity implements PurchasesUpdatedListener, ConsumeResponseListener {

    /**
     * Starts empty in onCreate, and lauchFlowView does nothing while it is empty. The clicked
     * handlers read indexes 0 to 5, so a non-empty list shorter than the index throws: with 2
     * entries, clicked_4 asks for get(3) and gets IndexOutOfBoundsException.
     */
    List<SkuDetails> skuDetailsListList;

    TextView optionPrice_1, optionPrice_2, optionPrice_3, optionPrice_4, optionPrice_5, optionPrice_6;

    TextView perbatch_01, perbatch_02, perbatch_03, perbatch_04, perbatch_05, perbatch_06;

    /**
     * Built in onCreate before initialize runs. lauchFlowView and initialize both cast it to
     * BillingClientImpl, so it must keep that concrete type.
     */
    BillingClient billingClient;

    /**
     * Root reference of the default FirebaseDatabase instance, set in onCreate.
     */
    public DatabaseReference mPostReference;
    public FirebaseAuth mAuth;

    /**
     * Created during field initialisation, before onCreate runs, with this activity passed to its
     * constructor.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseListener(this);


    /**
     * Order matters here: validate the list, build BillingFlowParams, check client capabilities,
     * build the extras Bundle, ask for the buy intent, then launch it. Every failure exits through
     * one of three places: a direct return after wrapper.i and wrapper.e, the errorResult report
     * after requestFailed, or the result/logEntry report at the end of reportFailure.
     */
    public void lauchFlowView(int position){

        if (skuDetailsListList.size() > 0){

            // position comes from the clicked_N handlers, 0 to 5.
            SkuDetails skuDetails = skuDetailsListList.get(position);

            // The list holds exactly one SKU. The type and package consistency checks further down
            // only run if more than one SKU is ever added here.
            ArrayList skuList = new ArrayList<>();
            skuList.add(skuDetails);

            boolean hasSkus = !skuList.isEmpty();
            if (!hasSkus) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasSkus) {
                throw null;
            }
            if (skuList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // Every SKU must share the first SKU's b() type string, unless either side is
            // "play_pass_subs". For example, "inapp" with "subs" throws, while "play_pass_subs"
            // with "subs" passes.
            if (skuList.size() > 1) {
                SkuDetails firstDetails = (SkuDetails) skuList.get(0);
                String firstType = firstDetails.b();
                int size = skuList.size();
                for (int i = 0; i < size; i++) {
                    SkuDetails other = (SkuDetails) skuList.get(i);
                    if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                            && !firstType.equals(other.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }

                // optString returns an empty string when "packageName" is missing, so two SKUs
                // that both lack it still count as matching.
                String firstPackageName = firstDetails.b.optString("packageName");
                int size2 = skuList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    SkuDetails other = (SkuDetails) skuList.get(i2);
                    if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                            && !firstPackageName.equals(other.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams builtType = new BillingFlowParams(null);
            // d becomes true only when the first SKU's JSON has a non-empty "packageName". The
            // capability check below treats a true d as needing extra-params support from
            // wrapper.k.
            builtType.d = hasSkus && !((SkuDetails) skuList.get(0)).b.optString("packageName").isEmpty();
            builtType.b = null;
            builtType.c = null;
            // TextUtils.isEmpty treats null as empty, so with these null arguments both flags are
            // false and the either-or check passes.
            boolean hasChangeInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            final boolean hasOriginalId = !TextUtils.isEmpty(null);
            if (hasChangeInfo && hasOriginalId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // An update entry with null token and transaction id and a zero d. Because d is 0, no
            // "prorationMode" extra is added later.
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams(0);
            updateParams.b = null;
            updateParams.d = 0;
            updateParams.c = null;
            builtType.f = updateParams;
            // A copy of skuList. It is read back into selectedSkus once the client passes the
            // first check.
            builtType.h = new ArrayList<>(skuList);
            builtType.e = false;
            builtType.g = zzai.zzk();
            final BillingClientImpl wrapper = (BillingClientImpl) billingClient;
            // Without wrapper.d and wrapper.d.c, the failure is only logged (reason 12). The
            // method returns without calling wrapper.e, so no listener hears about it.
            if (wrapper.d == null || wrapper.d.c == null) {
                wrapper.i(BillingLogs.failure(12, 2, BillingResults.NO_PURCHASES_LISTENER));
                return;
            }

            BillingResult result;
            zzga logEntry;
            // Failures that only need to be logged and reported to the listener leave this block
            reportFailure: {
                // When c() returns false the flow stops with SERVICE_DISCONNECTED, logged with
                // reason 2.
                if (!wrapper.c()) {
                    result = BillingResults.SERVICE_DISCONNECTED;
                    logEntry = BillingLogs.failure(2, 2, result);
                } else {
                    ArrayList selectedSkus = new ArrayList<>();
                    selectedSkus.addAll((ArrayList) builtType.h);
                    List productParams = (zzai) builtType.g;
                    SkuDetails firstSku = (SkuDetails) zzan.zza(selectedSkus, null);
                    com.stripe.stripeterminal.external.models.a_2.v(zzan.zza(productParams, null));
                    // productId and skuType come from the same SKU object and are both passed to
                    // the buy-intent request.
                    String productId = firstSku.b.optString("productId");
                    String skuType = firstSku.b();
                    // Non-subscription types always pass. A "subs" type needs wrapper.i; without
                    // it, control jumps past this if to the SUBSCRIPTIONS_NOT_SUPPORTED report
                    // with reason 9.
                    if (!skuType.equals("subs") || wrapper.i) {
                        BillingFlowParams.SubscriptionUpdateParams currentUpdateParams;
                        BillingResult errorResult;
                        int errorReason;
                        // Any of these settings requires wrapper.k. Here b, c and f.c are null,
                        // f.d is 0 and e is false, so only d can trip it: a SKU with a packageName
                        // on a client lacking k gives EXTRA_PARAMS_NOT_SUPPORTED with reason 18.
                        // currentUpdateParams is only assigned when b and c are both null, and it
                        // is used only in that same expression.
                        if ((builtType.b != null || builtType.c != null
                                || (currentUpdateParams = (BillingFlowParams.SubscriptionUpdateParams) builtType.f).c != null
                                || currentUpdateParams.d != 0 || builtType.d || builtType.e) && !wrapper.k) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            errorResult = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                            errorReason = 18;
                        } else {
                            // Failures of the purchase request itself leave this block
                            requestFailed: {
                                int reason;
                                // More than one selected SKU needs wrapper.p; otherwise the result
                                // is MULTI_ITEM_NOT_SUPPORTED with reason 19.
                                if (selectedSkus.size() > 1 && !wrapper.p) {
                                    zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                                    result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                    reason = 19;
                                } else {
                                    // Non-empty productParams need wrapper.q; otherwise control
                                    // falls to the PRODUCT_DETAILS_NOT_SUPPORTED report with
                                    // reason 20.
                                    if (productParams.isEmpty() || wrapper.q) {
                                        Future future;
                                        int failureReason;
                                        // With wrapper.k, an ExtraParamsBuyIntentRequest carries
                                        // the full Bundle. Without it, a BuyIntentRequest carries
                                        // only productId and skuType. failureReason (78 or 80) is
                                        // logged when the service returns an error code in a null
                                        // Bundle.
                                        if (wrapper.k) {
                                            final boolean zzl = wrapper.l;
                                            final boolean zzr = wrapper.r;
                                            final PendingPurchasesParams zzt = wrapper.t;
                                            final boolean enablePending = zzt.a;
                                            final boolean enablePendingSubs = zzt.b;
                                            final boolean alternativeBilling = wrapper.u;
                                            final String libraryVersion = wrapper.b;
                                            // Each optional key is added only when its value is
                                            // present, so missing settings are absent keys rather
                                            // than empty values.
                                            final Bundle bundle = new Bundle();
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            final Object flowUpdate = builtType.f;
                                            if (((BillingFlowParams.SubscriptionUpdateParams) flowUpdate).d != 0) {
                                                bundle.putInt("prorationMode", ((BillingFlowParams.SubscriptionUpdateParams) flowUpdate).d);
                                            }
                                            // "accountId" is sent only when a() returns non-empty
                                            // text.
                                            if (!TextUtils.isEmpty(builtType.a())) {
                                                bundle.putString("accountId", builtType.a());
                                            }
                                            if (!TextUtils.isEmpty(builtType.c)) {
                                                bundle.putString("obfuscatedProfileId", builtType.c);
                                            }
                                            if (builtType.e) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            // These guarded puts test a null literal, which
                                            // TextUtils.isEmpty reports as empty, so
                                            // "skusToReplace", "oldSkuPurchaseId",
                                            // "paymentsPurchaseParams" and later "accountName" are
                                            // never added.
                                            if (!TextUtils.isEmpty(null)) {
                                                List skusToReplace = Arrays.asList(new String[]{null});
                                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                            }
                                            if (!TextUtils.isEmpty(((BillingFlowParams.SubscriptionUpdateParams) builtType.f).b)) {
                                                bundle.putString("oldSkuPurchaseToken", ((BillingFlowParams.SubscriptionUpdateParams) builtType.f).b);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(((BillingFlowParams.SubscriptionUpdateParams) builtType.f).c)) {
                                                bundle.putString("originalExternalTransactionId", ((BillingFlowParams.SubscriptionUpdateParams) builtType.f).c);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            // Each pending flag is sent only when the client flag
                                            // and the matching PendingPurchasesParams flag are
                                            // both true.
                                            if (zzl && enablePending) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (zzr && enablePendingSubs) {
                                                bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                            }
                                            if (alternativeBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            // The offer id token, offer id, offer type and docid
                                            // lists get one entry per SKU, empty or not, so their
                                            // indexes stay aligned with selectedSkus. Each list is
                                            // put in the Bundle only if at least one entry is
                                            // non-empty, or for offer types, non-zero.
                                            // skuDetailsTokens differs: it keeps only non-empty
                                            // tokens, so its positions need not match the SKUs.
                                            if (!selectedSkus.isEmpty()) {
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> offerIds = new ArrayList<>();
                                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                                ArrayList<String> serializedDocids = new ArrayList<>();
                                                boolean hasOfferIdToken = false;
                                                boolean hasOfferId = false;
                                                boolean hasOfferType = false;
                                                boolean hasSerializedDocid = false;
                                                for (Object item : selectedSkus) {
                                                    SkuDetails sku = (SkuDetails) item;
                                                    if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                                        skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                                    }
                                                    JSONObject skuJson = sku.b;
                                                    // Uses the "offerIdToken" key first and falls back
                                                    // to "offer_id_token" when the first is empty or
                                                    // missing.
                                                    String offerIdToken = skuJson.optString("offerIdToken");
                                                    if (offerIdToken.isEmpty()) {
                                                        offerIdToken = skuJson.optString("offer_id_token");
                                                    }
                                                    String offerId = sku.b.optString("offer_id");
                                                    // optInt returns 0 for a missing "offer_type", and 0
                                                    // counts as no offer type for hasOfferType.
                                                    int offerType = sku.b.optInt("offer_type");
                                                    String serializedDocid = sku.b.optString("serializedDocid");
                                                    offerIdTokens.add(offerIdToken);
                                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                    offerIds.add(offerId);
                                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                                    offerTypes.add(Integer.valueOf(offerType));
                                                    hasOfferType |= offerType != 0;
                                                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                    serializedDocids.add(serializedDocid);
                                                }
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (hasOfferIdToken) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                }
                                                if (hasOfferId) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                }
                                                if (hasOfferType) {
                                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                }
                                                if (hasSerializedDocid) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                }
                                                // Lists every SKU after index 0 with its type. For
                                                // example, three SKUs give two entries in each list.
                                                // The single SKU chosen in this method adds nothing
                                                // here.
                                                if (selectedSkus.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(selectedSkus.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(selectedSkus.size() - 1);
                                                    for (int i = 1; i < selectedSkus.size(); i++) {
                                                        additionalSkus.add(((SkuDetails) selectedSkus.get(i)).b
                                                                .optString("productId"));
                                                        additionalSkuTypes.add(((SkuDetails) selectedSkus.get(i)).b());
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            } else {
                                                // Reached only when selectedSkus is empty. In this
                                                // method selectedSkus always holds the one chosen
                                                // SKU, so the branch above builds the Bundle.
                                                ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> serializedDocids = new ArrayList<>();
                                                if (productParams.size() > 0) {
                                                    com.stripe.stripeterminal.external.models.a_2.v(productParams.get(0));
                                                    throw null;
                                                }
                                                // Added on this branch even when the list is empty.
                                                // That makes the following check require wrapper.n.
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (!serializedDocids.isEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }

                                            // An offer id token list needs wrapper.n. Without it,
                                            // the method logs reason 21, reports
                                            // OFFER_ID_TOKEN_NOT_SUPPORTED and returns directly,
                                            // skipping both labelled blocks.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                                    && !wrapper.n) {
                                                BillingResult offerResult = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                                wrapper.i(BillingLogs.failure(21, 2, offerResult));
                                                wrapper.e(offerResult);
                                                return;
                                            }
                                            boolean hasPackageName;
                                            // hasPackageName feeds the apiVersion choice below.
                                            if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                                bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
                                                hasPackageName = true;
                                            } else {
                                                hasPackageName = false;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // Reads this activity's own launch intent. A
                                            // "PROXY_PACKAGE" extra is forwarded, along with that
                                            // package's versionName from the package manager of
                                            // wrapper.e, or the text "package not found" when it
                                            // is not installed.
                                            final Intent intent = getIntent();
                                            if (intent == null) {
                                                zzb.zzk("BillingClient",
                                                        "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                final String stringExtra =
                                                        intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", stringExtra);
                                                try {
                                                    final PackageManager packageManager =
                                                            wrapper.e.getPackageManager();
                                                    bundle.putString("proxyPackageVersion",
                                                            packageManager.getPackageInfo(stringExtra, 0).versionName);
                                                } catch (final PackageManager.NameNotFoundException ex2) {
                                                    bundle.putString("proxyPackageVersion",
                                                            "package not found");
                                                }
                                            }
                                            // The first matching rule wins: 17 when q is set and
                                            // productParams is non-empty, else 15 when o is set
                                            // and the SKU has a packageName, else 9 when l is set,
                                            // else 6. For example, q false, o true and a SKU with
                                            // a packageName gives 15.
                                            final int apiVersion = wrapper.q && !productParams.isEmpty()
                                                    ? 17
                                                    : (wrapper.o && hasPackageName
                                                            ? 15
                                                            : (wrapper.l
                                                                    ? 9 : 6));
                                            // The same 5000 ms value is passed to wrapper.h here
                                            // and used again in future.get below.
                                            future = wrapper.h(new ExtraParamsBuyIntentRequest(wrapper, apiVersion, productId, skuType, builtType, bundle),
                                                    5000L, null, wrapper.c);
                                            failureReason = 78;
                                        } else {
                                            future = wrapper.h(new BuyIntentRequest(wrapper, productId, skuType, 1), 5000L, null, wrapper.c);
                                            failureReason = 80;
                                        }
                                        try {
                                            // A null Future is reported as SERVICE_DISCONNECTED
                                            // with reason 25, and the method returns directly.
                                            if (future == null) {
                                                BillingResult noFutureResult = BillingResults.SERVICE_DISCONNECTED;
                                                wrapper.i(BillingLogs.failure(25, 2, noFutureResult));
                                                wrapper.e(noFutureResult);
                                                return;
                                            }

                                            // Blocks the calling thread for up to 5000 ms.
                                            // TimeoutException or CancellationException maps to
                                            // SERVICE_TIMEOUT with reason 4, and any other
                                            // exception maps to SERVICE_DISCONNECTED with reason
                                            // 5.
                                            final Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = zzb.zzb(bundle2, "BillingClient");
                                            String debugMessage = zzb.zzg(bundle2, "BillingClient");
                                            // A non-zero code becomes a BillingResult carrying the
                                            // Bundle's debug message. It is logged with reason 23
                                            // when a Bundle came back, or with failureReason when
                                            // it did not.
                                            if (responseCode != 0) {
                                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                BillingResult responseResult = BillingResults.create(responseCode, debugMessage);
                                                wrapper.i(BillingLogs.failure(bundle2 != null ? 23 : failureReason, 2, responseResult));
                                                wrapper.e(responseResult);
                                                return;
                                            }

                                            // On code 0 the Bundle's "BUY_INTENT" PendingIntent is
                                            // passed to ProxyBillingActivity, which this activity
                                            // starts.
                                            final Intent intent5 = new Intent(this, ProxyBillingActivity.class);
                                            intent5.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                            this.startActivity(intent5);
                                        } catch (TimeoutException | CancellationException ex) {
                                            zzb.zzl("BillingClient",
                                                    "Time out while launching billing flow. Try to reconnect", ex);
                                            errorResult = BillingResults.SERVICE_TIMEOUT;
                                            errorReason = 4;
                                            break requestFailed;
                                        } catch (Exception exception) {
                                            zzb.zzl("BillingClient",
                                                    "Exception while launching billing flow. Try to reconnect", exception);
                                            errorResult = BillingResults.SERVICE_DISCONNECTED;
                                            errorReason = 5;
                                            break requestFailed;
                                        }
                                        // After a successful launch the method returns without
                                        // calling wrapper.i or wrapper.e.
                                        BillingResult okResult = BillingResults.OK;
                                        return;
                                    }
                                    zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                    reason = 20;
                                }
                                // Builds the log entry for reasons 19 or 20, then jumps to the
                                // shared report after reportFailure.
                                logEntry = BillingLogs.failure(reason, 2, result);
                                break reportFailure;
                            }
                        }
                        // Shared report for reasons 18, 4 and 5: log first, then pass the same
                        // result to wrapper.e.
                        wrapper.i(BillingLogs.failure(errorReason, 2, errorResult));
                        wrapper.e(errorResult);
                        return;
                    }
                    zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                    result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                    logEntry = BillingLogs.failure(9, 2, result);
                }
            }
            // Shared report for reasons 2, 9, 19 and 20, in the same log-then-report order.
            wrapper.i(logEntry);
            wrapper.e(result);
        }
    }


    /**
     * Asks billingClient to consume the purchase and sends the outcome to a
     * PurchaseConsumeListener that holds this activity and the purchase.
     */
    public void handlePurchase(final Purchase purchase) {
        final JSONObject jsonObject = purchase.c;
        // Uses the "token" value, or "purchaseToken" when "token" is absent. When both are
        // missing, the inner optString yields an empty string, and that string is what gets
        // consumed.
        final String optString = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
        if (optString == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final ConsumeParams consumeParams = new ConsumeParams(2, 0);
        consumeParams.b = optString;
        final PurchaseConsumeListener consumeListener = new PurchaseConsumeListener(this, purchase);
        billingClient.a(consumeParams, consumeListener);

    }

    /**
     * Prints the response code when this activity is called as a ConsumeResponseListener. The
     * token argument is ignored.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken){
        System.out.println("NEVIX_1 ORDER HAS BEEN CONSUMED " + billingResult.getResponseCode());
    }


    /**
     * Connects the billing client using the state in wrapper.a. A value of 1 gets
     * CLIENT_CONNECTING (reason 37) and 3 gets SERVICE_DISCONNECTED (reason 38). Any other value
     * starts a new bind. Every path except a successful bind ends by logging and calling
     * setupListener.onBillingSetupFinished.
     */
    public void initialize(){
        BillingClient billingClient = this.billingClient;
        BillingSetupListener setupListener = new BillingSetupListener(this);
        BillingClientImpl wrapper = (BillingClientImpl) billingClient;
        // When c() is true the call is treated as already connected: a success entry is logged,
        // the listener gets ALREADY_CONNECTED, and nothing is rebound.
        if (wrapper.c()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            wrapper.j(BillingLogs.success(6));
            setupListener.onBillingSetupFinished(BillingResults.ALREADY_CONNECTED);
            return;
        }
        int unavailableReason = 1;
        BillingResult result;
        zzga logEntry;
        if (wrapper.a == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
            result = BillingResults.CLIENT_CONNECTING;
            logEntry = BillingLogs.failure(37, 6, result);
        } else if (wrapper.a != 3) {
            // Set to 1 before binding, so a second call made meanwhile takes the CLIENT_CONNECTING
            // branch.
            wrapper.a = 1;
            zzb.zzj("BillingClient", "Starting in-app billing setup.");
            wrapper.h = new BillingServiceConnection(wrapper, setupListener);
            final Intent intent2 = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent2.setPackage("com.android.vending");
            // Only the first resolved service is used. It must belong to "com.android.vending" and
            // have a name before binding is tried.
            final List<ResolveInfo> queryIntentServices = wrapper.e.getPackageManager().queryIntentServices(intent2, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                final ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    final String packageName = serviceInfo.packageName;
                    final String name = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && name != null) {
                        final ComponentName component = new ComponentName(packageName, name);
                        final Intent intent3 = new Intent(intent2);
                        intent3.setComponent(component);
                        intent3.putExtra("playBillingLibraryVersion", wrapper.b);
                        // A successful bindService returns here without calling the setup
                        // listener. The BillingServiceConnection built above was given
                        // setupListener.
                        if (wrapper.e.bindService(intent3, wrapper.h, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                        unavailableReason = 39;
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                        unavailableReason = 40;
                    }
                }
            } else {
                // No matching service gives reason 41. A bind that bindService refuses gives 39,
                // and a wrong package or null name gives 40. A null serviceInfo keeps the initial
                // reason 1.
                unavailableReason = 41;
            }
            // Resetting the state to 0 after any failed bind lets a later call try again instead
            // of being treated as still connecting.
            wrapper.a = 0;
            zzb.zzj("BillingClient", "Billing service unavailable on device.");
            result = BillingResults.BILLING_UNAVAILABLE;
            logEntry = BillingLogs.failure(unavailableReason, 6, result);
        } else {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            result = BillingResults.SERVICE_DISCONNECTED;
            logEntry = BillingLogs.failure(38, 6, result);
        }
        wrapper.i(logEntry);
        setupListener.onBillingSetupFinished(result);
    }



    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only unexpected response codes are logged; success and user cancellation are ignored
        if ((billingResult.getResponseCode() != 0 || purchases == null) && billingResult.getResponseCode() != 1) {
            System.out.println("NEVIX_1 RESPONSE CODE NOW:" + billingResult.getResponseCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_credits);

        mAuth = FirebaseAuth.getInstance();
        skuDetailsListList = new ArrayList<>();

        optionPrice_1 = findViewById(R.id.optionPrice_01);
        optionPrice_2 = findViewById(R.id.optionPrice_02);
        optionPrice_3 = findViewById(R.id.optionPrice_03);
        optionPrice_4 = findViewById(R.id.optionPrice_04);
        optionPrice_5 = findViewById(R.id.optionPrice_05);
        optionPrice_6 = findViewById(R.id.optionPrice_06);

        perbatch_01 = findViewById(R.id.perbatch_01);
        perbatch_02 = findViewById(R.id.perbatch_02);
        perbatch_03 = findViewById(R.id.perbatch_03);
        perbatch_04 = findViewById(R.id.perbatch_04);
        perbatch_05 = findViewById(R.id.perbatch_05);
        perbatch_06 = findViewById(R.id.perbatch_06);


        mPostReference = FirebaseDatabase.getInstance().getReference();
        // Sets a to true and b to false, and hands them to the client's constructor together with
        // this activity as Context and purchase listener.
        final PendingPurchasesParams pendingPurchasesParams = new PendingPurchasesParams();
        pendingPurchasesParams.a = true;
        pendingPurchasesParams.b = false;

        billingClient = new BillingClientImpl(pendingPurchasesParams, this, this);

        // Must follow the client's construction, because initialize casts billingClient and uses
        // it straight away.
        initialize();
    }


    /**
     * Each clicked_N handler maps its button to a fixed list index, clicked_1 to 0 through
     * clicked_6 to 5.
     */
    public void clicked_1( View view ) {
        lauchFlowView(0);
    }

    public void clicked_2( View view ) {
        lauchFlowView(1);
    }

    public void clicked_3( View view ) {
        lauchFlowView(2);
    }

    public void clicked_4( View view ) {
        lauchFlowView(3);
    }

    public void clicked_5( View view ) {
        lauchFlowView(4);
    }

    public void clicked_6( View view ) {
        lauchFlowView(5);
    }


    /**
     * finish only schedules the activity's destruction, so billingClient.b() still runs right
     * after it in the same call.
     */
    public void closeall(View view) {
        finish();
        billingClient.b();
    }
}
