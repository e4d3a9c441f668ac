/*
 * Builds transaction list data from either a payments detail response or a paged transaction
 * response, handing each item's conversion to the injected item use case. For a paged response,
 * invoke can first collapse linked deposits and withdrawals into one entry. It then removes
 * free-bet stake rows, maps the rest and works out the next page. The private steps only read the
 * response they are given and return copies.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.ats.model.transactions.TransactionResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.broker.sportsbook.transactions.extensions.domainTransactionType
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData

/*
 * Generates a [TransactionDomainData].
 */
class DefaultGenerateTransactionDomainDataUseCase(
    private val generateTransactionItemDomainDataUseCase: GenerateTransactionItemDomainDataUseCase
) : GenerateTransactionDomainDataUseCase {

    /**
     * A payments detail response skips the coalescing, filtering and paging below.
     */
    override suspend operator fun invoke(
        response: PaymentsTransactionDetailsResponse
    ) = generateTransactionItemDomainDataUseCase.invoke(response)

    override suspend operator fun invoke(
        response: TransactionResponse,
        currentPage: Int,
        isGameCoalescingEnabled: Boolean,
        doClientCoalescing: Boolean
    ): TransactionDomainData {
        // Coalescing runs before filtering. If the first item of a linked group is a free-bet
        // stake, the whole group disappears, and no other member takes its place.
        val filteredResponse = removeFreeBetsStakes(
            transactionResponse = if (doClientCoalescing) {
                coalesceTransactions(response)
            } else {
                response
            }
        )

        return TransactionDomainData(
            items = filteredResponse.properties.map { transactionItemResponse ->
                generateTransactionItemDomainDataUseCase.invoke(
                    item = transactionItemResponse,
                    isGameCoalescingEnabled = isGameCoalescingEnabled
                )
            },
            false,
            false,
            nextPage = if (doClientCoalescing) {
                nextPageNumber(
                    transactionResponse = response,
                    currentPage = currentPage
                )
            } else {
                null
            },
        )
    }

    /**
     * Deposits and withdrawals that share a linkRef are grouped, and only the first of each group
     * is kept; every other item, and any deposit or withdrawal without a linkRef, gets a fresh
     * counter key and stays on its own. For example, two deposits with linkRef "x" and then a bet
     * give the keys "x", "x" and "0", which leaves the first deposit and the bet.
     */
    private fun coalesceTransactions(
        transactionResponse: TransactionResponse
    ): TransactionResponse {
        var orphanageKey = 0
        val coalescingMap = transactionResponse
            .properties
            .fold(mutableMapOf<String, MutableList<TransactionItemResponse>>()) { acc, response ->
                val domainType = response.domainTransactionType
                val key =
                    when {
                        domainType.isDeposit || domainType.isWithdrawalTransaction() -> {
                            response.linkRef ?: orphanageKey++.toString()
                        }
                        else -> (orphanageKey++).toString()
                    }
                acc.getOrPut(key) { mutableListOf() }.add(response)
                acc
            }

        // mutableMapOf keeps insertion order, so the kept items stay in the order their groups
        // first appeared.
        return transactionResponse.copy(
            properties = coalescingMap.entries.mapNotNull { it.value.firstOrNull() }
        )
    }

    private fun nextPageNumber(
        transactionResponse: TransactionResponse,
        currentPage: Int
    ): Int? {
        // Assumes 50 items per page: a count of "120" gives pageCount 3, so pages 0 and 1 yield the
        // following page and page 2 yields null. A missing or non-numeric count gives 0.
        val count = transactionResponse.count?.toIntOrNull() ?: 0
        val pageCount = (count + 49) / 50
        val nextPage = currentPage + 1
        return if (nextPage >= pageCount) null else nextPage
    }

    /**
     * Drops zero-amount bonus-code rows unless they are casino credit, and drops FREEBET-funded
     * rows of any type other than FREEBET_STAKE; the amount test is an exact string match on
     * "0.00", so "0" or "0.0" is kept.
     */
    private fun removeFreeBetsStakes(
        transactionResponse: TransactionResponse
    ): TransactionResponse {
        return transactionResponse.copy(
            properties = transactionResponse.properties.filterNot { response ->
                (response.hasBonusCode() && response.amount == "0.00" &&
                    response.fundType != CASINO_CREDIT) ||
                    (response.fundType == FUND_TYPE_FREEBET &&
                        response.type !in ALLOWED_FREEBET_TYPES)
            }
        )
    }

    companion object {
        // Constants
        private const val CASINO_CREDIT = "CASINO_CREDIT"
        private const val FREEBET_STAKE = "FREEBET_STAKE"
        private const val FUND_TYPE_FREEBET = "FREEBET"
        /**
         * Among FREEBET-funded rows, only this type is kept.
         */
        private val ALLOWED_FREEBET_TYPES = listOf(FREEBET_STAKE)
    }
}
