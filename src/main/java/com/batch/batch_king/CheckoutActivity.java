/*
 * Checkout screen where the user picks a credit pack with a seek bar, sees how many credits it
 * buys and the price per batch, and pays for it through Stripe. The amount is recorded as a
 * payment document in Firestore under the signed-in user's stripe_customers entry. onCreate binds
 * the views, shows the promo card, and sets up the Stripe configuration, customer session and
 * payment session. The click, seek bar and Firestore listeners each receive this activity. Its
 * package-level methods recalculateCredits, confirmPayment and paymentStatus work on the views,
 * seek bar and auth fields that onCreate fills.
 */
package com.batch.batch_king;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import com.batch.batch_king.ui.home.HomeFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.stripe.android.CustomerSession;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionConfig;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.BillingAddressFields;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import toast.ToastMaker;

public class CheckoutActivity extends AppCompatActivity {

    /**
     * Formats the per-batch price with two decimals, so 36 / 15 shows as "2.40".
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");

    @SuppressLint("StaticFieldLeak")
    public static ComponentActivity compAct;

    TextView paymentmethodText;

    CardView cardView3View;
    TextView textView18;
    public DatabaseReference mDatabase, mPostReference;

    SeekBar seekBar;
    ImageView imgExit;
    Button payButton;
    ProgressBar barPg;

    PaymentMethod paymentMethod;

    FirebaseAuth mAuth;

    Stripe ggStripe;
    TextView textView14;

    boolean executeOnce;

    PaymentSession paymentSession;

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {

        Log.d("KestrelData", "PAYMENT STATUS: " + resultCode);

        // Passes the results of Stripe's screens to paymentSession, which must already exist;
        // setupPaymentSession creates it during onCreate.
        paymentSession.handlePaymentData(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the number of $12 steps to a credit count, for example 3 steps give 12 credits. Any
     * value outside 2 to 7, including 1, falls back to 3 credits.
     */
    final void recalculateCredits(int dolars) {

        int credits = 3;

        if (dolars == 2) credits = 7;
        if (dolars == 3) credits = 12;
        if (dolars == 4) credits = 18;
        if (dolars == 5) credits = 26;
        if (dolars == 6) credits = 36;
        if (dolars == 7) credits = 48;

        if (HomeFragment.promoEnabled) {
            // Adds the promo bonus and truncates it toward zero: 12 credits at a 0.25 promo gives
            // 12 + 3 = 15.
            credits += (int) (credits * HomeFragment.promoPercentage);
        }
        System.out.println("KESTREL_PROMO " + credits);
        int finalCredits = credits;

        // The price is always 12 times dolars, so 3 steps read "15 credits for $36" with that
        // promo.
        textView14.setText("You will get " + String.valueOf(finalCredits) + " credits for $" + String.valueOf(12 * dolars));
        // Price divided by credits, e.g. 36 / 15 = 2.40 per batch; credits never reach zero
        // because the smallest mapped value is 3.
        textView18.setText("$" + df.format((double) (12 * dolars) / finalCredits) + " / per batch");

    }

    final void confirmPayment(PaymentMethod paymentMethod, int dolars) {

        // Without a payment method no Firestore write happens and only a toast is shown.
        if (paymentMethod != null) {

            FirebaseFirestore db = FirebaseFirestore.getInstance();

            // Hides the pay and exit controls and shows the progress bar while the payment
            // document is being written.
            payButton.setVisibility(View.GONE);
            barPg.setVisibility(View.VISIBLE);
            imgExit.setVisibility(View.GONE);

            // amount in cents, $12 per seek bar step
            int amount = seekBar.getProgress() * 1200;

            // The amount comes from the seek bar's current progress, not from the dolars argument,
            // so both must agree for the displayed price to match the charge.
            Log.i("KESTREL_LOG", String.valueOf(seekBar.getProgress()));

            // Both values are stored as strings, e.g. progress 2 gives "2400" cents and "usd".
            Map<Object, String> payment = new HashMap<>();

            payment.put("amount", String.valueOf(amount));
            payment.put("currency", "usd");

            Log.d("KestrelData", "payment started");

            // Add a new document with a generated ID
            db.collection("stripe_customers").document(mAuth.getUid()).collection("payments").add(payment)
                    .addOnCompleteListener(new PaymentDocumentListener(this, db, paymentMethod, dolars));
        }else{
            ToastMaker.create(getApplicationContext(), "We cannot assign payment method!", 3).show();
        }
    }

    /**
     * Reads the payment document whose id is secret under the current user's payments collection
     * and hands the result, with dolars, to PaymentStatusListener.
     */
    final void paymentStatus(String secret, int dolars) {

        DocumentReference stripeCustomers = FirebaseFirestore.getInstance().collection("stripe_customers").document(mAuth.getUid());
        CollectionReference payments = stripeCustomers.collection("payments");
        DocumentReference pmd = payments.document(secret);

        pmd.get().addOnCompleteListener(new PaymentStatusListener(this, dolars));
    }

    private void setupPaymentSession() {

        // Builds the 3-D Secure 2 challenge settings with a label font size of 12 and a timeout of
        // 5, then registers them globally through PaymentAuthConfig.init.
        PaymentAuthConfig.Stripe3ds2LabelCustomization labelStyle = new PaymentAuthConfig.Stripe3ds2LabelCustomization.Builder()
                .setTextFontSize(12).build();
        PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                .setLabelCustomization(labelStyle).build();

        PaymentAuthConfig.Stripe3ds2Config stripe3ds2Config = new PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(5).setUiCustomization(uiCustomization).build();
        PaymentAuthConfig.init(new PaymentAuthConfig.Builder()
                .set3ds2Config(stripe3ds2Config).build());

        CustomerSession.initCustomerSession(this, new CustomerSessionListener());

        // Requests no shipping details, no billing address fields and no Google Pay, so only a
        // payment method is collected.
        PaymentSessionConfig config = new PaymentSessionConfig.Builder()
                .setShippingInfoRequired(false)
                .setShippingMethodsRequired(false)
                .setBillingAddressFields(BillingAddressFields.None)
                .setShouldShowGooglePay(false).build();

        paymentSession = new PaymentSession(this, config);

        paymentSession.init(new PaymentSessionInitListener(this));
    }

    /**
     * Ends the activity without starting or cancelling any payment.
     */
    public void closeMe(View view) {

        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checkout);

        payButton = findViewById(R.id.payButton);

        imgExit = findViewById(R.id.imageView17);

        payButton.setVisibility(View.GONE);

        textView14 = findViewById(R.id.textView14);

        textView18 = findViewById(R.id.textView18);

        barPg = findViewById(R.id.progressBar);

        cardView3View = findViewById(R.id.cardView3);

        // The promo card and its percentage text appear only when HomeFragment reports an active
        // promo.
        if (HomeFragment.promoEnabled) {
            cardView3View.setVisibility(View.VISIBLE);
        } else {
            cardView3View.setVisibility(View.GONE);
        }

        DecimalFormat noFormat = new DecimalFormat("#.##");
        // "#.##" drops trailing zeros, so a promoPercentage of 0.25 reads "25%".
        if (HomeFragment.promoEnabled)
            ((TextView) findViewById(R.id.promoPercentage)).setText("Promo is active, get " + noFormat.format(100 * HomeFragment.promoPercentage) + "% more credits!");

        barPg.setVisibility(View.INVISIBLE);

        // Shows the one-step pack before the user moves the seek bar; it relies on textView14 and
        // textView18 having been bound above.
        recalculateCredits(1);

        // The seek bar can be bound after the first recalculation because recalculateCredits never
        // reads it.
        seekBar = findViewById(R.id.seekBar);

        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));


        // confirmPayment and paymentStatus both use mAuth.getUid(), so this has to be set before
        // either runs.
        mAuth = FirebaseAuth.getInstance();

        PaymentConfiguration.init(getApplicationContext(), "pk_live");

        ggStripe = new Stripe(this, "pk_live");

        // Holds the root reference of the Realtime Database.
        mPostReference = FirebaseDatabase.getInstance().getReference();


        paymentmethodText = findViewById(R.id.paymentmethod);

        paymentmethodText.setOnClickListener(new PaymentMethodClickListener(this));

        payButton.setOnClickListener(new PayButtonClickListener(this));

        CustomerSession.initCustomerSession(this, new CustomerSessionListener());

        // Runs after PaymentConfiguration.init and the customer session setup above, so the Stripe
        // configuration is in place when the PaymentSession is created.
        setupPaymentSession();

    }
}
