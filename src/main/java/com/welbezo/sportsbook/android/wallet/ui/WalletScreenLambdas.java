/*
 * Two static i values built at class load, each from its own fixed int key, a WalletContentLambda2
 * member and false.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public abstract class WalletScreenLambdas {
   public static final androidx.compose.runtime.internal.i scaffoldLambda = new androidx.compose.runtime.internal.i(1346189718, WalletContentLambda2.DIVIDER_ITEM, false);
   public static final androidx.compose.runtime.internal.i overlayLambda = new androidx.compose.runtime.internal.i(1608380665, WalletContentLambda2.POSITIVE_BUTTON, false);
}
