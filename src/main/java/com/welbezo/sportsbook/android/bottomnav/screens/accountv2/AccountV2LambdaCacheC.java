package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

public abstract class AccountV2LambdaCacheC {

    /**
     * Built once at class load from skeletonBar116 and shared; keep the fixed key unchanged.
     */
    public static final androidx.compose.runtime.internal.i composable = new androidx.compose.runtime.internal.i(-869163851, AccountSkeletonRenderer.skeletonBar116, false);

}
