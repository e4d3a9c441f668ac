/*
 * Converts one page of a payments account history response into TransactionDomainData by mapping
 * each history item to a SimpleTransactionItemDomainData. For each item it resolves a category
 * from the raw type string, gets the transaction type and status from extensions, and looks up a
 * casino game name from the id held in the description. It also builds a balance subtitle, a
 * hash-based id and an epoch-millis date. Paging values come from response.last and currentPage,
 * and items with a repeated id are dropped after mapping.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.pay.model.transactions.PaymentsAccountHistoryResponse
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getAmountFormatted
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getCurrentStatus
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getDomainTransactionType
import com.welbezo.shared.casinogames.domain.usecase.GetAllCasinoGamesUseCase
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.core.findLoaded
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

/**
 * Default implementation for converting mapped transactions to domain data for the V2 Payments API.
 */
internal class DefaultGenerateV2TransactionDomainDataUseCase(
    private val casinoGamesUseCase: GetAllCasinoGamesUseCase
) : GenerateV2TransactionDomainDataUseCase {

    override suspend fun invoke(
        response: PaymentsAccountHistoryResponse,
        currentPage: Int,
        filters: List<TransactionCategory>?,
    ): TransactionDomainData {
        // A null content list still returns the same paging values as a full page. The next page
        // is currentPage + 1 only when last is explicitly false, so a null last gives a null next
        // page.
        val content = response.content ?: return TransactionDomainData(
            emptyList(),
            false,
            false,
            if (response.last == false) currentPage + 1 else null,
            response.last,
            currentPage + 1,
            filters
        )

        val domainItems = content.mapIndexed { index, item ->
            val raw = item.type ?: "OTHER"
            // Any type string that does not exactly match an enum constant name falls back to
            // OTHER instead of throwing.
            val transactionCategory = runCatching { TransactionCategory.valueOf(raw) }
                .getOrDefault(TransactionCategory.OTHER)
            val isCasinoTransaction = transactionCategory == TransactionCategory.CASINO

            val transactionType = item.getDomainTransactionType()
            val isFreeBetStake = transactionType == TransactionType.FREEBET_STAKE
            val isCasinoCredit = transactionType.isCasinoCredit
            val status = item.getCurrentStatus()

            // Casino transactions carry the game id in their description
            val name = if (isCasinoTransaction) {
                // The game lookup runs only when the description parses as an Int; a non-numeric
                // description or an unmatched id leaves the title empty.
                val gameId = item.description?.toIntOrNull()
                val game = gameId?.let { parsedId ->
                    casinoGamesUseCase.flow.findLoaded { it.id == parsedId }
                }
                game?.name.orEmpty()
            } else {
                ""
            }

            // Free bet stakes and casino credits show no balance. Every other item gets a "$"
            // prefix, so a null balance yields just "$".
            val balance = if (isFreeBetStake || isCasinoCredit) {
                ""
            } else {
                "$${item.balance?.toCurrencyString().orEmpty()}"
            }

            // Adding the index keeps items with the same date and amount apart within a page. The
            // id is built from the amount and index when there is no mongoId date.
            val id = item.mongoId?.date?.let { (it + item.amount + index).hashCode() }
                ?: (item.amount to index).hashCode()
            // The raw date is parsed as a LocalDateTime, reformatted with the API pattern and then
            // parsed as an Instant. A failure at any step gives null, which later becomes an empty
            // date label and a transactionDate of 0.
            val createdDate = runCatching {
                item.date?.let {
                    LocalDateTime.parse(it)
                        .format(DateTimePatternFormat.DATE_TIME_DASHES_24HRS_SECONDS_API)
                }?.let { Instant.parse(it).toEpochMilliseconds() }
            }.getOrNull()

            val formattedCreatedDate = createdDate?.let {
                Instant
                    .fromEpochMilliseconds(it)
                    .toTransactionShortDateFormat()
            }

            SimpleTransactionItemDomainData(
                id = id.toLong(),
                transRef = item.parentId,
                transactionType = transactionType,
                dateAndPaymentMethod = formattedCreatedDate.orEmpty(),
                transactionDate = createdDate ?: 0L,
                amount = item.amount ?: 0.0,
                amountDisplay = item.getAmountFormatted(),
                detailedSubTitle = balance,
                gateway = null,
                isFreeBet = isFreeBetStake,
                status = status,
                detailedItem = null,
                gameTitle = name,
                transactionCategory = try {
                    // Same category resolution as above, repeated with the same OTHER fallback for
                    // null or unknown types.
                    item.type?.let { TransactionCategory.valueOf(it) } ?: TransactionCategory.OTHER
                } catch (e: Exception) {
                    TransactionCategory.OTHER
                }
            )
        }

        return TransactionDomainData(
            domainItems.distinctBy { it.id },
            false,
            false,
            if (response.last == false) currentPage + 1 else null,
            response.last,
            currentPage + 1,
            filters
        )
    }
}
