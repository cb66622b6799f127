/*
 * Builds the profile screen from HomeFragment's status and the static subscription fields, wires
 * its cards and buttons to listener classes that receive this fragment, starts a live credits
 * listener on the user's node, reads the settings node once, and records "profile_fragment" as the
 * user's location. onCreateView must run first, because it sets mAuth, mReference, functions, root
 * and billingClient, which every other method uses. The remaining public methods serve those
 * listeners: createStripeCustomer hands its result to onStripeCustomerTask, which calls
 * addDataToFirestore, and there are also purchase consumption, local log rows and the referral
 * flow. State is shared with other screens through HomeFragment's static fields.
 */
package com.batch.batch_king.ui.profile;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.batch.batch_king.R;
import com.batch.batch_king.UniqueFunctions;
import com.batch.batch_king.transparent_referral;
import com.batch.batch_king.ui.charts.ChartsViewModel;
import com.batch.batch_king.ui.home.HomeFragment;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableOptions;
import com.google.firebase.functions.HttpsCallableReference;
import com.google.firebase.functions.HttpsCallableResult;

import databinding.ProfileBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import toast.ToastMaker;

/**
 * Profile screen: shows account tier, credits, renewal state and app version, and wires the
 * profile cards and buttons to their listeners. onPurchasesUpdated overrides PurchasesUpdatedListener.
 */
public class profileFragment extends Fragment implements PurchasesUpdatedListener {

    private ProfileBinding binding;
    private ChartsViewModel chartsViewModel;

    /**
     * creditsText and textView59 are both bound to R.id.textView59, so they refer to the same
     * view.
     */
    TextView textViewAccount,creditsText,textView59,myEmailLogin;
    FirebaseAuth mAuth;
    SharedPreferences sharedPreferences;
    View root;
    ValueEventListener postListener;
    public static int status,myCredits;
    private DatabaseReference mReference;
    public DatabaseReference mPostReference;
    /**
     * endsOn and cancel_at_period_end are read only in onCreateView, so a later change to them
     * shows only when the view is created again.
     */
    public static String endsOn = "";
    public static boolean cancel_at_period_end,subActive;
    BillingClient billingClient;
    boolean allowEntireSubscription = false;

    FirebaseFunctions functions;


    /**
     * Needs root and mAuth set, so onCreateView calls it only after inflating. Status 0 shows
     * "Free account", 1 "Subscriber", 2 "Moderator" and 3 or more "Administrator"; a negative
     * status sets no account text. The "∞" set here is replaced by ".." at once in
     * addCreditsListener until the database answers.
     */
    private void initText()
    {
        creditsText=root.findViewById(R.id.textView59);
        textViewAccount=root.findViewById(R.id.textViewAccount);
        FirebaseUser user = mAuth.getCurrentUser();
        if (user != null) {
            String email = user.getEmail();
            String[] result = email.split("@");

            myEmailLogin=root.findViewById(R.id.profileTextViewName);
            myEmailLogin.setText(email);
        }
        if(HomeFragment.status ==0)
        {
            textViewAccount.setText("Free account");

        }
        if(HomeFragment.status ==1)
        {
            textViewAccount.setText("Subscriber");
            creditsText.setText("∞");



        }
        if(HomeFragment.status ==2)
        {
            textViewAccount.setText("Moderator");
            creditsText.setText("∞");

        }
        if(HomeFragment.status >=3)
        {
            textViewAccount.setText("Administrator");
            creditsText.setText("∞");

        }
        // If the package lookup fails, the stack trace is printed and the version text keeps its
        // layout value.
        TextView versionText=(TextView) root.findViewById(R.id.textView67);
        try {
            String version = root.getContext().getPackageManager()
                    .getPackageInfo(root.getContext().getPackageName(), 0).versionName;
            versionText.setText("Version "+version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        CardView card4 = (CardView) root.findViewById(R.id.cardPressedProfile_4);
        card4.setOnClickListener(new AccountCardClickListener(this));

        // Runs last so that creditsText is already bound when the listener writes its placeholder.
        addCreditsListener();
    }

    /**
     * Only logs; the second parameter is never read.
     */
    public static void onFirestoreWritten(String uid, Void unused) {
        Log.d("TALVEN_CUSTOMER_ACC", "Document written with ID: " + uid);
    }

    public static void onFirestoreWriteFailed(Exception e) {
        Log.w("TALVEN_CUSTOMER_ACC", "Error writing document", e);
    }
    /**
     * Continuation for the createStripeCustomer call. On success with a "stripeCustomerId" key, it
     * builds a dashboard link (id "cus_1" gives ".../customers/cus_1") and stores it in Firestore.
     * A null result or a missing key is ignored without logging, and a failure is only logged. It
     * needs a signed-in user when it runs, because it reads the current user's email.
     */
    private Object onStripeCustomerTask(Task task) {
        if (task.isSuccessful()) {
            // The callable's data is expected to be a map, and any other type makes this cast
            // throw ClassCastException.
            Map<String, Object> result = (Map<String, Object>) ((HttpsCallableResult) task.getResult()).getData();
            if (result != null && result.containsKey("stripeCustomerId")) {
                String stripeCustomerId = (String) result.get("stripeCustomerId");
                Log.i("TALVEN_CUSTOMER_ACC", "Stripe Customer ID: " + stripeCustomerId);
                String stripeLink = "https://dashboard.stripe.com/customers/" + stripeCustomerId;
                addDataToFirestore(mAuth.getCurrentUser().getEmail(), stripeCustomerId, stripeLink);
            }
        } else {
            Exception e = task.getException();
            if (e != null) {
                Log.e("TALVEN_CUSTOMER_ACC", "Error: ", e);
            }
        }
        return null;
    }
    /**
     * Sends a map holding only the user's email to the "createStripeCustomer" function, and
     * handles the reply later in onStripeCustomerTask. With no signed-in user it only logs
     * "FAILED" and makes no call.
     */
    public void createStripeCustomer() {
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            String email = currentUser.getEmail();

            Map<String, String> customerData = new HashMap<>();
            customerData.put("email", email);

            // callable reference to the "createStripeCustomer" cloud function
            HttpsCallableOptions options = new HttpsCallableOptions();
            HttpsCallableReference callable = new HttpsCallableReference();
            callable.functionsClient = functions;
            callable.name = "createStripeCustomer";
            callable.url = null;
            callable.options = options;
            callable.call(customerData)
                    .continueWith(task -> onStripeCustomerTask(task));
        } else {
            Log.i("TALVEN_CUSTOMER_ACC", "FAILED");
        }
    }
    /**
     * Reads the token from the purchase JSON under "token", falling back to "purchaseToken". The
     * consume result goes to a ProfileConsumeListener that holds both this fragment and the
     * purchase, so billingClient must already exist from onCreateView.
     */
    public void handlePurchase(Purchase purchase) {
        JSONObject json = purchase.c;
        String token = json.optString("token", json.optString("purchaseToken"));
        if (token == null) { throw new IllegalArgumentException("Purchase token must be set"); }
        ConsumeParams params = new ConsumeParams(2, 0);
        params.b = token;
        ProfileConsumeListener listener = new ProfileConsumeListener(this,purchase);
        billingClient.a(params,listener);
        billingClient.b();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // 0: purchase succeeded
        if (billingResult.getResponseCode() == 0
                && purchases != null) {
            // purchases are not handled here
        } else if (billingResult.getResponseCode() == 1) {
            // 1: the user cancelled the purchase flow

        } else {
            // Every code other than 0 with a list, or 1, is only printed to standard output.
            System.out.println("TALVEN677 RESPONSE CODE NOW:" + billingResult.getResponseCode());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // These instances are fetched before anything else, since initText, loadSettings,
        // addCreditsListener and the click listeners use them.
        mAuth = FirebaseAuth.getInstance();
        mReference = FirebaseDatabase.getInstance().getReference();
        mPostReference= FirebaseDatabase.getInstance().getReference();
        functions = FirebaseFunctions.getInstance();

        chartsViewModel =
                new androidx.lifecycle.ViewModelProvider(this).get(ChartsViewModel.class);
        binding = ProfileBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        // The fragment is the client's purchases listener; handlePurchase consumes through it.
        billingClient = new BillingClientImpl(new PendingPurchasesParams(), root.getContext(), this);
        sharedPreferences = root.getContext().getSharedPreferences(root.getContext().getPackageName(),Context.MODE_PRIVATE);
        Log.i("TALVEN_PROF",endsOn);
        TextView dateRenewalText = (TextView) root.findViewById(R.id.dateRenewal);
        TextView renewal = (TextView) root.findViewById(R.id.renewal);
        // Worked example: status 1 with cancel_at_period_end true shows endsOn, then "OFF" in
        // "#FF7700"; with it false it shows "ON" in "#3CCC14"; status 0 shows "-" twice in
        // "#FFFFFF".
        String colorString = "#FFFFFF";
        if(HomeFragment.status == 0)
        {
            renewal.setText("-");
            dateRenewalText.setText("-");
            colorString = "#FFFFFF";
        }
        else {
            dateRenewalText.setText(endsOn);
            if (cancel_at_period_end) {
                renewal.setText("OFF");
                colorString = "#FF7700";
            } else {
                renewal.setText("ON");
                colorString = "#3CCC14";
            }
        }
        renewal.setTextColor(Color.parseColor(colorString));

        ImageView profileImageView = (ImageView) root.findViewById(R.id.imageViewproflie);
        profileImageView.setOnClickListener(new ProfileImageClickListener(this));

        ImageView removeAllData = (ImageView) root.findViewById(R.id.removeAllData);
        removeAllData.setOnClickListener(new RemoveAllDataClickListener(this));

        CardView card1 = (CardView) root.findViewById(R.id.cardPressedProfile_1);
        card1.setOnClickListener(new ReferralCardClickListener(this));

        CardView card2 = (CardView) root.findViewById(R.id.cardPressedProfile_2);
        card2.setOnClickListener(new LogsCardClickListener(this));

        CardView card3 = (CardView) root.findViewById(R.id.cardPressedProfile_3);
        card3.setOnClickListener(new CardPaymentsClickListener(this));

        textView59= (TextView) root.findViewById(R.id.textView59);


        ImageView signOutBtn = (ImageView)root.findViewById(R.id.SignOutImageID);
        signOutBtn.setOnClickListener(new SignOutClickListener(this));
        // initText also registers the credits listener, so the live listener is running before the
        // one-off settings read starts.
        initText();
        loadSettings();

        Map<String,Object> userData = new HashMap<>();

        // Records that the user is on this screen. It requires a signed-in user: with a null
        // current user, getUid() throws NullPointerException.
        userData.put("BATCH/BATCH_KING_USERS/"+mAuth.getCurrentUser().getUid()+"/location","profile_fragment");
        // A key holding slashes makes updateChildren write only that one leaf, so the other
        // children of the user's node are left unchanged.
        mReference.updateChildren(userData);
        return root;
    }






    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so nothing refers to the destroyed view through it, and stops the
        // credits listener that writes to that view; the next onCreateView adds a new one.
        binding = null;
        // The path is built the same way as in addCreditsListener, so the listener is removed from
        // the same location it was added to.
        mReference.child("BATCH/BATCH_KING_USERS/"+mAuth.getUid()+"/").removeEventListener(postListener);
    }

    /**
     * Called by ProfileCreditsListener. It walks every running service and returns true on the
     * first whose class name equals the given class's name, and false when none matches.
     */
    final boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager)root.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void loadSettings()
    {
        // One-off read of the settings node; SettingsLoadListener gets this fragment to act on the
        // result.
        mReference.child("BATCH/BATCH_KING_SETTINGS").get().addOnCompleteListener(new SettingsLoadListener(this));
    }


    /**
     * The previous postListener is passed to removeEventListener on the same path before a new listener is created
     * and passed to addValueEventListener. On the first call postListener is still null, and any exception from that
     * step is swallowed. ".." stays as a placeholder until the listener fills it.
     */
    public void addCreditsListener()
    {

        try {
            mReference.child("BATCH/BATCH_KING_USERS/"+mAuth.getUid()+"/").removeEventListener(postListener);
        }
        catch(Exception ex)
        {

        }
        creditsText.setText("..");
        postListener = new ProfileCreditsListener(this);
        mReference.child("BATCH/BATCH_KING_USERS/"+mAuth.getUid()+"/").addValueEventListener(postListener);
    }

    /**
     * Uses the uid from FirebaseAuth.getInstance() rather than mAuth. With no signed-in user it
     * logs a warning and writes nothing. Otherwise it passes "customers", the uid and a map with
     * email, stripeId and stripeLink through the chained calls; success goes to a
     * CustomerSavedListener given the uid, and failure to onFirestoreWriteFailed.
     */
    public void addDataToFirestore(String email, String stripeCustomerId, String stripeLink) {
        FirebaseFirestore db = FirebaseFirestore.b();
        String UID = FirebaseAuth.getInstance().getUid();
        if(UID == null) {
            Log.w("Firestore", "User ID is null, user might not be logged in");
            return;
        }else {
            Map<String, Object> customerData = new HashMap<>();
            customerData.put("email", email);
            customerData.put("stripeId", stripeCustomerId);
            customerData.put("stripeLink", stripeLink);

            db.a("customers")
                    .b(UID)
                    .d(customerData)
                    .addOnSuccessListener(new CustomerSavedListener(UID))
                    .addOnFailureListener(e -> onFirestoreWriteFailed(e));
        }
    }

    /**
     * Creates LOGS if absent, then inserts one row of fixed values plus the current dstamp. gotIt
     * is concatenated into the SQL as true or false. Any exception is ignored, and the database
     * is closed either way.
     */
    public void addLogs(boolean gotIt)
    {
        // dstamp is what goes into TIMEOFRECORD for this row.
        String dstamp = UniqueFunctions.getDstamp();

        SQLiteDatabase db = null;
        try {
            db = root.getContext().openOrCreateDatabase("USER_DATA", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS LOGS(id INTEGER PRIMARY KEY AUTOINCREMENT,PRICE varchar,SERVICE_ORDER varchar,DISTANCE varchar,ITEMS varchar,LOCATION varchar,TIMEOFRECORD varchar,GOT_IT boolean)");
            // Example: gotIt true makes the values end with the quoted dstamp, then ",true)".
            db.execSQL("INSERT INTO LOGS (PRICE,SERVICE_ORDER,DISTANCE,ITEMS,LOCATION,TIMEOFRECORD,GOT_IT) VALUES ('$44.2','3 service orders','3.2 miles','44 items (60 units)','Seattle Costco',"+"'"+dstamp+"',"+gotIt+")");
        } catch (Exception e) {

        } finally {
            // db stays null if opening threw, so close is attempted only on a database that was
            // opened.
            if (db != null && db.isOpen())
                db.close();
        }
    }

    /**
     * Until HomeFragment.loadedfully is set it only shows a toast. After that, a referral code of
     * 0, which ProfileCreditsListener also stores when the key is missing, opens a dialog whose
     * Yes and Cancel buttons go to ReferralYesListener and ReferralCancelListener; any other code
     * starts transparent_referral.
     */
    public void loadReferralLogic() {
        if(!HomeFragment.loadedfully)
        {
            ToastMaker.create(root.getContext(), "Cannot contact server yet, please wait couple seconds or restart the app!", 2).show();
        }
        else {
            if (HomeFragment.myReferralCode == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(root.getContext());
                builder.setMessage("You do not have referral code yet, do you want to create one?")
                        .setTitle("Referral")
                        .setIcon(R.drawable.contactus)
                        .setPositiveButton("Yes", new ReferralYesListener(this))
                        .setNegativeButton("Cancel", new ReferralCancelListener(this));
                builder.show();
            } else {
                Intent intI = new Intent(root.getContext(), transparent_referral.class);
                startActivity(intI);
            }
        }
    }
}
