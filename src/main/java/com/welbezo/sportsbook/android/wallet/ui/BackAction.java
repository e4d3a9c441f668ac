/*
 * Singleton WalletAction that NavigationActionDispatcher mode 4 hands to its callback.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public final class BackAction extends WalletAction {
   public static final BackAction INSTANCE = new BackAction();
}
