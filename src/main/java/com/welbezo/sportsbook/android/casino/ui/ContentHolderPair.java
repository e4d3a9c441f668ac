package com.welbezo.sportsbook.android.casino.ui;

// Cached composable lambdas for the placeholder content.
public abstract class ContentHolderPair {
    public static final androidx.compose.runtime.internal.i firstLambda;
    public static final androidx.compose.runtime.internal.i secondLambda;

    static {
        // Both lambdas are created once at class load, each with its own fixed key. The first
        // wraps SKELETON and the second wraps SHIMMER.
        CasinoPlaceholderLambda skeleton = CasinoPlaceholderLambda.SKELETON;
        firstLambda = new androidx.compose.runtime.internal.i(-1213561282, skeleton, false);
        CasinoPlaceholderLambda shimmer = CasinoPlaceholderLambda.SHIMMER;
        secondLambda = new androidx.compose.runtime.internal.i(-1048901006, shimmer, false);
    }
}
