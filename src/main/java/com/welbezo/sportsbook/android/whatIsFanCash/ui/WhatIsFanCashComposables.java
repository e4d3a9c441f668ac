/*
 * Holds a single i, built once from WhatIsFanCashLambda.INSTANCE with a fixed int key and a false
 * flag.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui;

import androidx.compose.runtime.internal.i;

public abstract class WhatIsFanCashComposables {
    public static final i composable;

    static {
        WhatIsFanCashLambda lambda = WhatIsFanCashLambda.INSTANCE;
        composable = new i(-1439011259, lambda, false);
    }
}
