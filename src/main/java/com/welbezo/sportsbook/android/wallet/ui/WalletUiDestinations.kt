package com.welbezo.sportsbook.android.wallet.ui

/**
 * The wallet UI events without a payload that the withdrawal and cash at retail screens send to
 * their route (see WithdrawalActionHandler), which turns each into a navigation step.
 */
data object GoBackDestination : WalletUiEvent()

data object CloseWithdrawalDestination : WalletUiEvent()

data object CashAtRetailDestination : WalletUiEvent()

data object MfaDestination : WalletUiEvent()

data object FinishKycDestination : WalletUiEvent()
