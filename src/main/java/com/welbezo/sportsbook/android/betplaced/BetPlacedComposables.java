/*
 * Holds one shared composable lambda instance, built once with key 361253751,
 * LazySpacerItem.INSTANCE as body and false.
 */
package com.welbezo.sportsbook.android.betplaced;

public abstract class BetPlacedComposables {
    /** Memoized composable lambda instance. */
    public static final androidx.compose.runtime.internal.i betPlacedContent = new androidx.compose.runtime.internal.i(361253751,
            LazySpacerItem.INSTANCE,
            false);
}
