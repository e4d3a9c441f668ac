/*
 * Draws the body of the FanCash program screen: a balance header, an optional expiration card, and
 * then one of three layouts chosen by the type of viewData.transactionsViewData. User actions
 * leave through itemSelected as FanCashActivityClientInput values such as NextPage,
 * FilterTabSelected, ItemClicked or FanCashExpirationCardClicked. endOfListState feeds both the
 * pull-refresh state and the refresh indicator. One remembered LazyListState is shared by the
 * loaded list and the tab row. The inputs are held as constructor fields, and drawing happens only
 * when invoke is called with the Scaffold padding.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.fancash.renderWhatIsFanCashScreen
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashScreen
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * Holds the screen inputs so invoke needs only the padding; the caller builds a new instance each
 * time its content lambda runs, so the fields track the latest arguments.
 */
class FanCashProgramContent(private val endOfListState: State<Boolean>,
                            private val viewData: FanCashActivityViewData,
                            private val viewModel: FanCashTransactionsViewModel,
                            private val itemSelected: (FanCashActivityClientInput) -> Unit,
                            private val tieredLoyaltyEnabled: Boolean,
                            private val isLoading: Boolean) {

    @Suppress("LongMethod")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {

        // A Box is used so the refresh indicator, placed after the Column, is drawn over it.
        Box(
            modifier = Modifier
                .padding(contentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            val itemPadding = Modifier.padding(horizontal = 16.dp)
            // Reading value during composition makes invoke recompose whenever endOfListState
            // changes; the value is passed as the refreshing flag.
            val state = endOfListState.value
            // A pull gesture sends a NextPage input through itemSelected without consulting the
            // loaded cursor.
            val pullRefreshState = rememberPullRefreshState(
                state,
                onRefresh = { itemSelected(FanCashActivityClientInput.NextPage("")) }
            )
            // Remembered outside the when, so LoadedContent and the TabRow in the no-results
            // branch share one scroll position.
            val listState = rememberLazyListState()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            ) {
                viewData.run {
                    com.welbezo.shared.ui.components.text.CommonTextItemComponent(balanceLabel, modifier = itemPadding)
                    Spacer(modifier = Modifier.height(8.dp))
                    com.welbezo.shared.ui.components.text.CommonTextItemComponent(balance, modifier = itemPadding)
                    // The card and its 32 dp spacer appear only when expiration data is present,
                    // so no gap is left otherwise.
                    fanCashExpirationViewData?.let {
                        Spacer(modifier = Modifier.height(32.dp))
                        ExpirationCard(
                            data = it,
                            onClick = { itemSelected(FanCashActivityClientInput.FanCashExpirationCardClicked) },
                            modifier = itemPadding
                        )
                    }
                    // Rebinding to a local val lets the is-checks smart-cast it to Loaded or
                    // NoTransactionsFound inside each branch.
                    when (val transactionsViewData = transactionsViewData) {
                        FanCashActivityTransactionsViewData.Empty -> { // No transactions yet
                            // Fixed to true, so renderWhatIsFanCashScreen gets isLoggedOut = false
                            // and WhatIsFanCashScreen is made scrollable.
                            val isFromExistingUsersCall = true
                            if (tieredLoyaltyEnabled) {
                                renderWhatIsFanCashScreen(isLoggedOut = !isFromExistingUsersCall)
                            } else {
                                WhatIsFanCashScreen(
                                    modifier = itemPadding,
                                    whatIsFanCashViewModel = viewModel,
                                    scrollable = isFromExistingUsersCall
                                )
                            }
                        }
                        is FanCashActivityTransactionsViewData.Loaded -> {
                            // LoadedContent reports a tab title, the next-page cursor or a row through one String
                            // callback; each goes back as the matching input.
                            LoadedContent(filterTabs, transactionsViewData, pullRefreshState, { key ->
                                val tabIndex = filterTabs.orEmpty().indexOfFirst { tab -> tab.title.text == key }
                                // The cursor is tested first. With cursor "p2" and key "p2",
                                // NextPage("p2") goes out even if a tab has that title. A key
                                // "All" matching the first tab sends FilterTabSelected(0). With
                                // filterTabs null, orEmpty makes tabIndex -1, so the key goes out
                                // as ItemClicked.
                                itemSelected(when {
                                    key == transactionsViewData.cursor -> FanCashActivityClientInput.NextPage(key)
                                    tabIndex >= 0 -> FanCashActivityClientInput.FilterTabSelected(tabIndex)
                                    else -> FanCashActivityClientInput.ItemClicked(key)
                                })
                            }, itemPadding, listState, isLoading)
                        }
                        is FanCashActivityTransactionsViewData.NoTransactionsFound -> { // No transactions with filter
                            Column {
                                Spacer(modifier = Modifier.height(24.dp))
                                com.welbezo.shared.ui.components.text.CommonTextItemComponent(transactionsViewData.title, modifier = itemPadding)
                                Spacer(modifier = Modifier.height(12.dp))
                                // The tab row and its trailing 24 dp spacer are drawn only when
                                // filterTabs is non-null; a selection is reported as the index of
                                // the first tab whose title text equals the selected title.
                                viewData.filterTabs
                                    ?.let {
                                        TabRow(
                                            modifier = itemPadding,
                                            tabs = it,
                                            onTabSelected = { title -> itemSelected(FanCashActivityClientInput.FilterTabSelected(it.indexOfFirst { tab -> tab.title.text == title })) },
                                            listState = listState
                                        )
                                        Spacer(modifier = Modifier.height(24.dp))
                                    }
                                // A full-width Box lets the message be centred across the screen.
                                Box(
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    transactionsViewData
                                        .message
                                        .let { message -> CommonTextItemComponent(message,
                                            modifier = Modifier
                                                .align(Alignment.Center)
                                        ) }
                                }
                            }
                        }
                    }
                }
            }
            // Drawn last in the Box so it sits over the content at the top centre, shown as
            // refreshing while endOfListState is true.
            PullRefreshIndicator(
                refreshing = endOfListState.value,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        top = 20.dp
                    )
            )
        }
    }
}
