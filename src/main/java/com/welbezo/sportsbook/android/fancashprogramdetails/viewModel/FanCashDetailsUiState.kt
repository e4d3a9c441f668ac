package com.welbezo.sportsbook.android.fancashprogramdetails.viewModel

/** What the FanCash screens read of the details view model: the balance, null until it is available. */
data class FanCashDetailsUiState(val balance: Double? = null)
