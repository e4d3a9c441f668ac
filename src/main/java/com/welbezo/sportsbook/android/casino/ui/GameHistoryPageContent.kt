/*
 * Shows one game history page from a CasinoGameHistoryPageViewData context receiver. Navigation
 * events start being collected as soon as the page is composed, whatever the content turns out to
 * be. Only the first transaction in the list is rendered, and an empty list draws no screen at
 * all.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.sportsbook.android.auth.screens.TopBarLambda

/**
 * Game history page content. [GameHistoryActionCollector] collects the action events of the
 * shared [CasinoGameHistoryInteractor]; the first transaction decides between the HTML screen
 * and the transaction detail scaffold.
 */
internal class GameHistoryPageContent(
    private val interactor: CasinoGameHistoryInteractor,
    private val onGameClick: (String) -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    context(data: CasinoGameHistoryPageViewData)
    operator fun invoke() {
        // collect() suspends for as long as the action flow is active, so it lives until the
        // interactor changes or the page leaves the composition.
        LaunchedEffect(interactor) {
            GameHistoryActionCollector(
                interactor = interactor,
                onNavigateToGameScreen = onGameClick
            ).collect()
        }
        // With an empty transactions list, nothing is shown, not even a top bar or back button.
        // Any transactions after the first are ignored.
        data.transactions.firstOrNull()?.let { firstTransaction ->
            when (firstTransaction) {
                is CasinoTransactionViewData.WebTransactionViewData -> {
                    // The HTML screen draws its own title bar from data.title, so no Scaffold
                    // wraps it.
                    CasinoHtmlScreen.HtmlScreen(
                        initialHtml = firstTransaction.htmlContent,
                        screenTitle = data.title,
                        onNavigateUp = onBack
                    )
                }
                is CasinoTransactionViewData.StandardTransactionViewData -> {
                    // A new TransactionDetailContent is built each time the content lambda runs.
                    // It is given the Scaffold's inner padding.
                    Scaffold(
                        topBar = { TopBarLambda(onBack, 8)() },
                        content = { TransactionDetailContent(firstTransaction, data, interactor).invoke(it) })
                }
            }
        }
    }
}
