/*
 * Three static i values built at class load, each pairing its own fixed int key with a
 * WalletComposableSlots member (loadingIndicatorSlot, progressContentSlot and themedSlot), all
 * with false.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public abstract class WalletSheetLambdas {
   public static final androidx.compose.runtime.internal.i headerLambda = new androidx.compose.runtime.internal.i(507272937, WalletComposableSlots.loadingIndicatorSlot, false);
   public static final androidx.compose.runtime.internal.i bodyLambda = new androidx.compose.runtime.internal.i(-941795161, WalletComposableSlots.progressContentSlot, false);
   public static final androidx.compose.runtime.internal.i footerLambda = new androidx.compose.runtime.internal.i(-1710747269, WalletComposableSlots.themedSlot, false);
}
