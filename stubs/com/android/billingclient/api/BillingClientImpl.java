// Stand-in for Play Billing's BillingClientImpl (Play Billing is not served here). The host has no
// Play Store, so the setup that buy_credits runs ends "billing unavailable"; it holds no products
// or purchases, and a purchase request is refused unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent with requests. */
    public String b = "stand-in-1";
    public Handler c = new Handler(Looper.getMainLooper());
    public PurchasesListenerHolder d;
    public Context e;
    public BillingServiceConnection h;
    /** Features the connected service supports; none without a service. */
    public boolean i, k, l, n, o, p, q, r, u;
    public PendingPurchasesParams t;

    public BillingClientImpl(PendingPurchasesParams pendingPurchasesParams, Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        t = pendingPurchasesParams;
        e = context;
        d = new PurchasesListenerHolder(purchasesUpdatedListener);
    }

    /** Ready once the billing service is connected. */
    public boolean c() {
        return a == 2;
    }

    /** Logs a failed operation. */
    public void i(zzga entry) {
        zzb.zzk("BillingClient", "Failed: " + entry);
    }

    /** Logs a successful operation. */
    public void j(zzga entry) {
        zzb.zzj("BillingClient", "Done: " + entry);
    }

    /** Reports a purchase-flow result, with no purchases, to the purchases listener. */
    public void e(BillingResult result) {
        d.c.onPurchasesUpdated(result, null);
    }

    /** Runs a service request on the billing thread; onTimeout runs on handler if it is late. */
    public Future h(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        final Future future = EXECUTOR.submit(callable);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        return future;
    }

    /** Nothing was bought here, so a consume is answered "not connected", or "not owned". */
    @Override
    public void a(ConsumeParams consumeParams, ConsumeResponseListener listener) {
        listener.onConsumeResponse(c() ? BillingResults.create(8, "Item not owned.") : BillingResults.SERVICE_DISCONNECTED, consumeParams.b);
    }

    /** Ends the connection; the client can't be used again. */
    @Override
    public void b() {
        if (h != null && (a == 1 || a == 2)) {
            e.unbindService(h);
        }
        a = 3;
    }
}
