/*
 * Loads one page of fancash transactions for a cursor and turns it into screen state. A successful
 * page is mapped, together with the fancash and transaction state holders and the free-bet
 * wording, into loaded screen data. A failed load that had a cursor becomes loaded data again. It
 * is rebuilt from the rows last emitted and flagged as a pagination error. A failed load with a
 * null cursor becomes ViewState.Error.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.toFancashTransactionScreenData
import com.welbezo.shared.transactions.repository.FancashTransactionState
import com.welbezo.shared.transactions.repository.TransactionState

class DefaultGetFancashTransactionsViewDataProvider(
    private val transactionsDomainActions: TransactionsDomainActions,
    private val fancashTransactionState: FancashTransactionState,
    private val transactionState: TransactionState,
    private val featureConfigDomainActions: FeatureConfigDomainActions
): GetFancashTransactionsViewDataProvider {
    /**
     * The cursor is passed straight to the domain call. Whether it is null also decides how a
     * failure is reported.
     */
    override suspend fun invoke(cursor: String?): ViewState<FanCashTransactionScreenData, Unit> {
        // Only two result types are handled here: Successful and Error. Each branch gives back a
        // ViewState, and the when's value is returned.
        return when (val data = transactionsDomainActions.getFancashTransactions(cursor)) {
            is DecodedFancashTransactionDomainData.Successful -> {
                // The shared state holders are passed into the mapper rather than read here, so
                // whatever they hold when this call runs affects the mapped page.
                data.data.toFancashTransactionScreenData(
                    fancashTransactionState,
                    transactionState,
                    featureConfigDomainActions.freeBetLanguage
                ).toLoadedViewState()
            }
            is DecodedFancashTransactionDomainData.Error -> {
                // On a failed page load, keep showing the items already emitted
                cursor?.let {
                    // Date separators are dropped, so only transaction rows are rebuilt.
                    // loadingNextPage is false and the failed cursor is kept. Every "%s" in the filter
                    // name is replaced: "Bonus" gives "Convert to Bonus Bets".
                    FanCashTransactionScreenData(
                        fancashTransactionState.lastEmittedSimpleTransactionItems.mapNotNull { item ->
                            when (item) {
                                is FanCashTransactionsViewData.DateSeparator -> null
                                is FanCashTransactionsViewData.FanCashTransaction -> {
                                    // Each DateSeparator has already become null and been removed
                                    // by mapNotNull. Each transaction row is copied field by field
                                    // in positional order, which must stay in line with
                                    // SimpleTransactionItemViewData's parameter order.
                                    SimpleTransactionItemViewData(
                                        item.id,
                                        item.sid,
                                        item.transactionDate,
                                        item.title,
                                        item.subTitle,
                                        item.detailTitle,
                                        item.detailSubTitle,
                                        item.detailSubTitleIcon,
                                        item.clickedAction
                                    )
                                }
                            }
                        },
                        loadingNextPage = false,
                        hasPaginationError = true,
                        cursor = cursor,
                        buttonText = "Convert to %s Bets".replace(
                            "%s",
                            featureConfigDomainActions.freeBetLanguage
                        )
                    ).toLoadedViewState()
                } ?: ViewState.Error(Unit)
            }
        }
    }
}
