/*
 * Builds a sportsbook transaction-history result by fetching raw data from one of two backends and
 * passing it to a generator use case. The legacy path calls the ats API with server coalescing
 * always on, and sends the game-coalescing flag from feature config to both the request and the
 * generator. The V2 path maps domain categories and sort direction onto a payments API request. On
 * both paths a failed fetch becomes an Error with a fixed message, and a successful one is wrapped
 * in Successful.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.TransactionHistoryRequest
import com.welbezo.shared.api.ats.model.transactions.TransactionResponse
import com.welbezo.shared.api.pay.PaymentsApi
import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryRequest
import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryResponse
import com.welbezo.shared.api.pay.model.transactions.TransactionCategory as PayTransactionCategory
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.unwrap
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.DecodedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory

import kotlin.Unit

class DefaultCreateTransactionDomainDataUseCase(
    private val configDomainActions: FeatureConfigDomainActions,
    private val generateTransactionDomainDataUseCase: GenerateTransactionDomainDataUseCase,
    private val generateV2TransactionDomainDataUseCase: GenerateV2TransactionDomainDataUseCase,
    private val atsApi: AtsApi,
    private val paymentsApi: PaymentsApi,
): CreateTransactionDomainDataUseCase {

    /**
     * Returns a deferred call rather than a result, so nothing is sent until the caller invokes
     * the lambda. With server coalescing on, page is not sent and the coalesced history is
     * requested in one call.
     */
    private fun transactionRequest(
        page: Int,
        fundType: String,
        isServerCoalescingEnabled: Boolean,
        isGameCoalescingEnabled: Boolean
    ): suspend () -> DataResult<TransactionResponse, Unit> =
        if (isServerCoalescingEnabled) {
            suspend {
                atsApi.getCoalescedTransactions(
                    TransactionHistoryRequest(true, fundType),
                    isGameCoalescingEnabled
                )
            }
        } else {
            suspend {
                // page is turned into an item offset of 50 per page, so page 2 asks for items from
                // offset 100.
                atsApi.getTransactions(
                    page * 50,
                    TransactionHistoryRequest(true, fundType)
                )
            }
        }

    private suspend fun transactionRequestV2(
        page: Int,
        size: Int,
        categories: List<TransactionCategory>? = null,
        sortDirection: SortDirection? = null,
    ): DataResult<PaymentsAccountHistoryResponse, Unit> {
        // A null category list stays null, so the request carries no category filter. Each domain
        // category maps to the payments category of the same name. The when is exhaustive, so a
        // new domain category will not compile until it is mapped here.
        val payCategories = categories?.map { category ->
            when (category) {
                TransactionCategory.SPORTSBOOK -> PayTransactionCategory.SPORTSBOOK
                TransactionCategory.CASINO -> PayTransactionCategory.CASINO
                TransactionCategory.CASINO_CREDIT -> PayTransactionCategory.CASINO_CREDIT
                TransactionCategory.BONUS -> PayTransactionCategory.BONUS
                TransactionCategory.WITHDRAWAL -> PayTransactionCategory.WITHDRAWAL
                TransactionCategory.DEPOSIT -> PayTransactionCategory.DEPOSIT
                TransactionCategory.FANCASH -> PayTransactionCategory.FANCASH
                TransactionCategory.MANUAL_CORRECTION -> PayTransactionCategory.MANUAL_CORRECTION
                TransactionCategory.REFUND -> PayTransactionCategory.REFUND
                TransactionCategory.REFUND_DEPOSIT -> PayTransactionCategory.REFUND_DEPOSIT
                TransactionCategory.RETAIL -> PayTransactionCategory.RETAIL
                TransactionCategory.OTHER -> PayTransactionCategory.OTHER
            }
        }
        // The payments request takes the sort order as a signed number: 1 means oldest first and
        // -1 means newest first. A missing direction falls back to newest first.
        val sortSignalValue = when (sortDirection) {
            SortDirection.OLDEST_TO_NEWEST -> 1
            SortDirection.NEWEST_TO_OLDEST -> -1
            null -> -1
        }
        return paymentsApi.getTransactionHistory(
            page,
            size,
            request = PaymentsAccountHistoryRequest(
                payCategories,
                sortSignalValue
            )
        )
    }

    override suspend operator fun invoke(
        page: Int,
        size: Int,
        fundType: String,
        isV2: Boolean,
        categories: List<TransactionCategory>?,
        sortDirection: SortDirection?
    ): DecodedTransactionDomainData {
        // Read once per call, so the request and the generator see the same flag value.
        val isGameCoalescingEnabled = configDomainActions.configurations.gameTransactionsCoalescingEnabled
        return if (!isV2) {
            // Server coalescing is passed as true, so this path always takes the coalesced request
            // and never sends page to the API. Page reaches only the generator, together with the
            // game flag and a fixed false.
            transactionRequest(
                page,
                fundType,
                true,
                isGameCoalescingEnabled
            ).invoke().unwrap<TransactionResponse, Unit, DecodedTransactionDomainData>(
                { response ->
                    DecodedTransactionDomainData.Successful(
                        generateTransactionDomainDataUseCase(
                            response,
                            page,
                            isGameCoalescingEnabled,
                            false
                        )
                    )
                },
                {
                    // The failure type is Unit, so no detail from the API is available and every
                    // legacy failure gives the same message.
                    DecodedTransactionDomainData.Error(
                        "Error Loading"
                    )
                }
            )
        } else {
            // size and sortDirection are used only on this path. The generator receives the domain
            // categories, not the mapped payments ones.
            transactionRequestV2(page, size, categories, sortDirection).unwrap<PaymentsAccountHistoryResponse, Unit, DecodedTransactionDomainData>(
                { response ->
                    DecodedTransactionDomainData.Successful(
                        generateV2TransactionDomainDataUseCase(response, page, categories)
                    )
                },
                {
                    DecodedTransactionDomainData.Error(
                        "Error Loading"
                    )
                }
            )
        }
    }
}
