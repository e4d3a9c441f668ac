package com.welbezo.sportsbook.android.wallet.navigation

/**
 * The steps the deposit method selection screen asks its route for (see
 * DepositMethodActionHandler); the deposit amount step is GoToDepositAmountScreen.
 */
data object GoBackDestination : WalletNavigationEntry()

data object GoToCashAtRetailDestination : WalletNavigationEntry()

data object GoToWireTransferDestination : WalletNavigationEntry()
