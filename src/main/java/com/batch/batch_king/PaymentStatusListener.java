package com.batch.batch_king;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import toast.ToastMaker;

/**
 * Reads the status of the payment document and gives the screen back with the outcome: only a
 * "succeeded" status is a payment; a document without a status is still unpaid.
 */
public final class PaymentStatusListener implements OnCompleteListener<DocumentSnapshot> {
    final CheckoutActivity activity;
    final int dolars;

    public PaymentStatusListener(CheckoutActivity activity, int dolars) {
        this.activity = activity;
        this.dolars = dolars;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        String status = task.isSuccessful() && task.getResult().exists() ? task.getResult().getString("status") : null;
        if ("succeeded".equals(status)) {
            giveBack(activity, activity.getString(R.string.d_payment_succeeded, 12 * dolars), 1);
        } else {
            giveBack(activity, activity.getString(R.string.d_payment_unpaid, status == null ? "unpaid" : status), 3);
        }
    }

    /** Shows the pay and exit controls again, hides the progress bar and tells the outcome. */
    static void giveBack(CheckoutActivity activity, String message, int kind) {
        activity.payButton.setVisibility(View.VISIBLE);
        activity.barPg.setVisibility(View.INVISIBLE);
        activity.imgExit.setVisibility(View.VISIBLE);
        ToastMaker.create(activity, message, kind).show();
    }
}
