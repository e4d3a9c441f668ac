package com.welbezo.sportsbook.android.wallet.viewmodel

import kotlinx.coroutines.flow.update

suspend fun TransactionDetailCollector(viewModel: WalletViewModel) {
      viewModel.interactor.initialize()

      viewModel.interactor.screenViewData.collect { screenViewData ->
        viewModel._screenViewData.update {
          it.copy(
            transactionDetailsViewData = screenViewData,
          )
        }
      }
}
