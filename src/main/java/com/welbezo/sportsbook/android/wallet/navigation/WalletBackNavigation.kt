package com.welbezo.sportsbook.android.wallet.navigation

/**
 * The wallet's "back" value that limits' InputActionDispatcher sends for an id outside 0 to 28.
 */
object WalletBackNavigation
