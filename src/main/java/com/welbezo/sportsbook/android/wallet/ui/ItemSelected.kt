/*
 * A wallet action carrying the string id of a selected item.
 */
package com.welbezo.sportsbook.android.wallet.ui

data class ItemSelected(val id: String) :
    WalletAction()
