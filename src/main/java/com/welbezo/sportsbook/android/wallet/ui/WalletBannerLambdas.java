/*
 * Holds one static i, built at class load from a fixed int, WalletContentLambda2.SPACER_ITEM and
 * false.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public abstract class WalletBannerLambdas {
   public static final androidx.compose.runtime.internal.i contentLambda = new androidx.compose.runtime.internal.i(1333601951, WalletContentLambda2.SPACER_ITEM, false);
}
