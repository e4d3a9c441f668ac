package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

public abstract class AccountV2LambdaCacheB {

    /**
     * Built once at class load from skeletonBar56 and shared; keep the fixed key unchanged.
     */
    public static final androidx.compose.runtime.internal.i composable = new androidx.compose.runtime.internal.i(-1029050475, AccountSkeletonRenderer.skeletonBar56, false);

}
