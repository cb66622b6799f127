/*
 * Builds the home screen's navigation buttons and, each time its view is created, reads the
 * signed-in user's node and the global settings from the Realtime Database. The results are copied
 * into public static fields, some here and some in profileFragment, which other screens such as
 * FloatingService and transparent_referral read later. loadedfully becomes true once both reads
 * have succeeded, and the view binding lives only between onCreateView and onDestroyView.
 */
package com.batch.batch_king.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.batch.batch_king.CheckoutActivity;
import com.batch.batch_king.FloatingService;
import com.batch.batch_king.LoadingActivity;
import com.batch.batch_king.transparent_scoreboard;
import com.batch.batch_king.ui.profile.profileFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.settings.ui.FragmentHomeBinding;

/**
 * The home screen. Its static fields hold the account state that the other screens read.
 */
public class HomeFragment extends Fragment {
    /** 0 free account, 1 subscriber, 2 moderator, 3 or more administrator. */
    public static int status;
    public static int myCredits;
    public static int iAmRefferedBy;
    public static int myReferralCode;
    public static boolean promoEnabled;
    public static double promoPercentage;
    /**
     * Set by the combined task in loadData; a failure of either read leaves it unchanged.
     */
    public static boolean loadedfully;

    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.getScoreboardClick().setOnClickListener(v ->
                startActivity(new Intent(v.getContext(), transparent_scoreboard.class)));
        // Starts the floating credits overlay, which shows the values loaded at the moment it is
        // created.
        binding.getCardViewStart().setOnClickListener(v ->
                v.getContext().startService(new Intent(v.getContext(), FloatingService.class)));
        binding.getGetMoreID().setOnClickListener(v ->
                startActivity(new Intent(v.getContext(), CheckoutActivity.class)));
        binding.getCardView15().setOnClickListener(v ->
                startActivity(new Intent(v.getContext(), LoadingActivity.class)));
        loadData();
        return binding.getRoot();
    }

    /**
     * Reads the user's node and the global settings; loadedfully is set once both have arrived.
     */
    private void loadData() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        Task<DataSnapshot> user = reference.child("BATCH/BATCH_KING_USERS/" + FirebaseAuth.getInstance().getUid()).get();
        Task<DataSnapshot> settings = reference.child("BATCH/BATCH_KING_SETTINGS").get();
        // Static, so the user result writes only static fields and never touches the view.
        user.addOnSuccessListener(HomeFragment::onUserLoaded);
        settings.addOnSuccessListener(this::onSettingsLoaded);
        // whenAllSuccess fires only if both reads succeed, whatever order they finish in.
        Tasks.whenAllSuccess(user, settings).addOnSuccessListener(results -> loadedfully = true);
    }

    /** A missing child counts as 0 (false, ""), the way ProfileCreditsListener reads the node. */
    static void onUserLoaded(DataSnapshot user) {
        status = toInt(user.child("status").getValue());
        myCredits = toInt(user.child("credits").getValue());
        iAmRefferedBy = toInt(user.child("REFERRED_BY").getValue());
        myReferralCode = toInt(user.child("MY_REFERRAL_CODE").getValue());
        Object endsOn = user.child("endsOn").getValue();
        profileFragment.endsOn = endsOn == null ? "" : endsOn.toString();
        // String.valueOf turns a missing value into "null", which parses as false; only "true", in
        // any letter case, gives true.
        profileFragment.cancel_at_period_end = Boolean.parseBoolean(String.valueOf(user.child("cancel_at_period_end").getValue()));
        profileFragment.subActive = Boolean.parseBoolean(String.valueOf(user.child("subActive").getValue()));
    }

    private void onSettingsLoaded(DataSnapshot settings) {
        promoEnabled = Boolean.parseBoolean(String.valueOf(settings.child("promoEnabled").getValue()));
        Object percentage = settings.child("promoPercentage").getValue();
        // A missing value gives 0; a stored 15 becomes 15.0.
        promoPercentage = percentage == null ? 0 : Double.parseDouble(percentage.toString());
        // Settings can arrive after onDestroyView has cleared the binding; then only the static
        // fields are updated.
        if (binding != null) {
            binding.getCardViewShowPromoactive().setVisibility(promoEnabled ? View.VISIBLE : View.GONE);
        }
    }

    private static int toInt(Object value) {
        // Handles whole numbers stored as Long or as text, e.g. 5 becomes "5" and then 5; a value
        // such as 5.5 makes parseInt throw.
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view.
        binding = null;
    }
}
