/*
 * Draws the detail card for one standard casino transaction inside a Scaffold. The card's wager
 * and game tile come from the page view data, not from the transaction. Its extra content and
 * action both run through the shared page data and interactor.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker

/**
 * Scaffold content showing the game history card of a standard transaction.
 */
internal class TransactionDetailContent(
    private val transaction: CasinoTransactionViewData,
    private val pageData: CasinoGameHistoryPageViewData,
    private val interactor: CasinoGameHistoryInteractor
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // The caller must pass a StandardTransactionViewData. Any other subtype makes this cast
        // throw ClassCastException. GameHistoryPageContent only builds this class in that branch.
        val response = transaction as CasinoTransactionViewData.StandardTransactionViewData
        // The card fills the available space with 16dp side insets, and its content padding is
        // 24dp on top and 32dp at the bottom.
        gameHistoryCard(
            response,
            pageData.gameTile,
            pageData.totalWager,
            Modifier.fillMaxSize().padding(horizontal = 16.dp),
            PaddingValues(top = 24.dp, bottom = 32.dp),
            ComposeLambdaDispatcher(pageData, 26) as @Composable () -> Unit,
            remember(interactor, pageData) { ActionInvoker(11, interactor, pageData) } as () -> Unit
        )
    }
}
