/*
 * Declares a marker type with no members for wallet destinations.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.wallet;

public interface WalletDestination {
}
