/*
 * Declares an abstract class with no members, holding no state.
 */
package com.welbezo.sportsbook.android.wallet.navigation;

public abstract class WalletNavigationEntry {
}
