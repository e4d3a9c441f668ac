package com.welbezo.sportsbook.android.casino.ui.components;

public abstract class CategoryComposableSingletons {

    /**
     * A single composable lambda wrapping DepositButtonLabel.INSTANCE, created once when the class
     * loads.
     */
    public static final androidx.compose.runtime.internal.i composableLambda = new androidx.compose.runtime.internal.i(-306572516, DepositButtonLabel.INSTANCE, false);
}
