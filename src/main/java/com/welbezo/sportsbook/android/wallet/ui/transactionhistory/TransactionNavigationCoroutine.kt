/*
 * Packages the wallet's action observation as a suspending block to run in a coroutine scope. When
 * launched, it hands observeActions the view model together with callbacks for the game-play
 * summary, a navigation path and the cancel-status screen.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.CoroutineScope

public class TransactionNavigationCoroutine(
  private val walletViewModel: WalletViewModel,
  private val onNavigateToGamePlaySummary: Function1<CasinoGameHistoryParams, Unit>,
  private val navigateTo: Function1<NavigationPath, Unit>,
  private val onNavigateToCancelStatus: (CancelTransactionStatusScreenPayloadData) -> Unit,
) : suspend (CoroutineScope) -> Unit {
  // Suspends for as long as the collector runs; it never returns normally.
  override suspend fun invoke(p1: CoroutineScope) {
    // The scope argument is not passed on; observeActions runs inside the calling coroutine and is
    // ended by cancelling that coroutine.
    observeActions(walletViewModel, onNavigateToGamePlaySummary, navigateTo, onNavigateToCancelStatus)
  }
}
