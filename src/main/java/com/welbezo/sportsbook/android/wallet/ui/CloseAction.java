/*
 * Singleton WalletAction that NavigationActionDispatcher mode 3 hands to its callback.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public final class CloseAction extends WalletAction {
   public static final CloseAction INSTANCE = new CloseAction();
}
