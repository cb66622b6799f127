/*
 * Continues a checkout once the payment document has been added to Firestore. On success the new
 * document's id and the dollar amount go to CheckoutActivity.paymentStatus, which reads the
 * status; a failed write ends the attempt at once.
 */
package com.batch.batch_king;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.stripe.android.model.PaymentMethod;

/** Once the payment document is written, reads that payment's status. */
public final class PaymentDocumentListener implements OnCompleteListener<DocumentReference> {
    final CheckoutActivity activity;
    final FirebaseFirestore db;
    final PaymentMethod paymentMethod;
    final int dolars;

    public PaymentDocumentListener(CheckoutActivity activity, FirebaseFirestore db, PaymentMethod paymentMethod, int dolars) {
        this.activity = activity;
        this.db = db;
        this.paymentMethod = paymentMethod;
        this.dolars = dolars;
    }

    @Override
    public void onComplete(Task<DocumentReference> task) {
        if (task.isSuccessful()) {
            activity.paymentStatus(task.getResult().getId(), dolars);
        } else {
            // giveBack shows the pay and exit controls again and hides the progress bar, so the
            // user can try again.
            PaymentStatusListener.giveBack(activity, activity.getString(R.string.d_payment_failed), 3);
        }
    }
}
