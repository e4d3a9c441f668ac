package com.welbezo.sportsbook.android.viewmodels

/**
 * The "what is FanCash" view model is the FanCash transactions view model: it holds the what is
 * FanCash content ([FanCashTransactionsViewModel.transactions]) that the FanCash screens read.
 */
typealias WhatIsFanCashViewModel = FanCashTransactionsViewModel
