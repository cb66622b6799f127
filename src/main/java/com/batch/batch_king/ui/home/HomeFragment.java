package com.batch.batch_king.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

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
    public static boolean loadedfully;

    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
