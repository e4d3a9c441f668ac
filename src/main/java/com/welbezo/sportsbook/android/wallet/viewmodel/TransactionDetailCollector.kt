package com.welbezo.sportsbook.android.wallet.viewmodel

import kotlinx.coroutines.flow.update

suspend fun TransactionDetailCollector(viewModel: WalletViewModel) {
      viewModel.interactor.initialize()

      viewModel.interactor.screenViewData.collect { screenViewData ->
        // The details screen reads the view model's viewState.
        viewModel.viewState.value = screenViewData
      }
}
