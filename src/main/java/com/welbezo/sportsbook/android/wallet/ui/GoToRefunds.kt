/*
 * Defines a WalletUiEvent that carries a single refundId string.
 */
package com.welbezo.sportsbook.android.wallet.ui

data class GoToRefunds(
    val refundId: String
) : WalletUiEvent()
