/*
 * Turns a casino transaction into a detailed domain model: top-level ledger rows for status and
 * balances, a footer, and one sub-transaction group per underlying game event. It accepts either a
 * payments details response or an ATS transaction item response. The two invoke overloads build
 * the same WithSubTransactions shape. Each overload fills the header fields from its response,
 * then calls the createLedgerItems and createSubTransactionItems extensions written for that
 * response type. Sub-transaction groups are built only when the response passes
 * isDomainTransactionSourceAndType for casino with SETTLEMENT or SETTLEMENT_PENDING; otherwise the
 * list is empty. The class holds no state, so calls may come in any order.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.ats.model.transactions.TransactionSubItemResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.broker.sportsbook.transactions.extensions.currentStatus
import com.welbezo.shared.broker.sportsbook.transactions.extensions.domainTransactionType
import com.welbezo.shared.broker.sportsbook.transactions.extensions.domainTransactionSource
import com.welbezo.shared.broker.sportsbook.transactions.extensions.amountFormatted
import com.welbezo.shared.broker.sportsbook.transactions.extensions.jurisdictionFormatted
import com.welbezo.shared.broker.sportsbook.transactions.extensions.isDomainTransactionSourceAndType
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormat
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormatUTC
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.core.extensions.toTransactionShortDateFormatUTC
import com.welbezo.shared.core.extensions.toTransactionTimestampFormatUTC
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.transactions.domain.data.source.model.DetailedTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.GamePlaySummaryParams
import com.welbezo.shared.transactions.domain.data.source.model.SubTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionAction
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.toSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionItemFooterDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType

import kotlin.math.abs

import kotlinx.datetime.Instant

/**
 * Row titles shown to the user. The same texts also appear as string literals in the result-title
 * and casino-credit rows below, so a wording change has to be made in both places.
 */
private const val TITLE_PENDING_RESULT = "Pending result"

private const val TITLE_TAX_WITHHOLDING = "Tax Withheld"

private const val TITLE_CASINO_CREDIT = "Casino Credit redeemed"

private const val TITLE_TIME = "Time"

private const val TITLE_RESULT = "Result"

private const val TITLE_SESSION_ID = "Session ID"

private const val TITLE_STATUS = "Status"

private const val TITLE_BALANCE_AFTER = "Balance after"

private const val TITLE_PREVIOUS_BALANCE = "Previous balance"

private const val TITLE_TOTAL_CASINO_CREDIT = "Total Casino Credit redeemed"

private const val TITLE_VIEW_GAME_RESULT = "View Game Result"

/**
 * Every result it returns is a WithSubTransactions whose action is always CONTACT_SUPPORT.
 */
internal class GenerateCoalescedCasinoDetailsTransactionItemDomainDataUseCase {

    /**
     * For payments responses, mongoId.timestamp serves as the id, as the footer's transaction ID
     * and as the Session ID row. The footer title joins jurisdictionFormatted straight onto the
     * UTC date-time with no separator, so any spacing must already be in the jurisdiction text.
     */
    operator fun invoke(
        item: PaymentsTransactionDetailsResponse,
        gameTitle: String,
    ): DetailedTransactionItemDomainData = DetailedTransactionItemDomainData.WithSubTransactions(
        id = item.mongoId.timestamp,
        externalId =  item.parentId,
        type = item.domainTransactionType,
        source = item.domainTransactionSource.toSource(),
        amount = item.amountFormatted,
        ledgerItems = item.createLedgerItems(),
        action = TransactionAction.CONTACT_SUPPORT,
        footer = TransactionItemFooterDomainData(
            title = item.jurisdictionFormatted + item.date.toTransactionFullDateTimeFormatUTC(),
            subTitle = "Transaction ID ${item.mongoId.timestamp}",
        ),
        gameTitle = gameTitle,
        subTransactionItems = item.createSubTransactionItems(),
    )

    /**
     * For ATS responses, a null linkRef becomes an empty externalId. The date is epoch
     * milliseconds: for example, 0 is turned into 1970-01-01T00:00:00Z and then formatted with the
     * non-UTC full date-time formatter.
     */
    operator fun invoke(
        item: TransactionItemResponse,
        gameTitle: String,
    ): DetailedTransactionItemDomainData = DetailedTransactionItemDomainData.WithSubTransactions(
        id = item.id,
        externalId = item.linkRef.orEmpty(),
        type = item.domainTransactionType,
        source = item.domainTransactionSource,
        amount = item.amountFormatted,
        ledgerItems = item.createLedgerItems(),
        action = TransactionAction.CONTACT_SUPPORT,
        footer = TransactionItemFooterDomainData(
            title = item.jurisdictionFormatted + Instant.fromEpochMilliseconds(item.date).toTransactionFullDateTimeFormat(),
            subTitle = "Transaction ID ${item.displayTransactionId}",
        ),
        gameTitle = gameTitle,
        subTransactionItems = item.createSubTransactionItems(),
    )

    /**
     * Produces one sub-item per metadata entry. A null metadata list, or a response that fails the
     * casino settlement check, yields an empty list.
     */
    private fun PaymentsTransactionDetailsResponse.createSubTransactionItems(): List<SubTransactionItemDomainData> {
        if (this.isDomainTransactionSourceAndType(TransactionCategory.CASINO, TransactionType.SETTLEMENT, TransactionType.SETTLEMENT_PENDING)) {
            // typeName must match a TransactionType constant name exactly, because valueOf throws
            // IllegalArgumentException for any other text and that call is not wrapped.
            return this.metadata?.map { metadata ->
                val transactionType = TransactionType.valueOf(metadata.typeName)
                // An unrecognised latest status falls back to UNKNOWN
                val transactionStatus = try {
                    // Reads the parent response's latestStatus rather than the entry's, so the
                    // value is the same for every entry. As a result, either every sub-item gets
                    // the View Game Result row or none does.
                    TransactionType.valueOf(this@createSubTransactionItems.latestStatus)
                } catch (e: Exception) {
                    TransactionType.UNKNOWN
                }
                // listOfNotNull drops the optional credit and game-result rows, so an entry has
                // three to five rows in a fixed order: date/UUID, time, result amount, credit,
                // game result. In the game-result params, a null gameId becomes 0. A null
                // jurisdictionCode becomes the text "null", because toString is called on the
                // nullable value.
                val ledgerItems = listOfNotNull(
                    TransactionLedgerItemDomainData(
                        title = metadata.txTime?.toTransactionShortDateFormatUTC().orEmpty(),
                        subtitle = metadata.transactionUUID.orEmpty(),
                    ),
                    TransactionLedgerItemDomainData(
                        title = TITLE_TIME,
                        subtitle = metadata.txTime?.toTransactionTimestampFormatUTC().orEmpty(),
                    ),
                    TransactionLedgerItemDomainData(
                        title = when (transactionType) {
                            // The title follows the entry's own type: SETTLEMENT_PENDING shows
                            // "Pending result", TAX_ON_WINNINGS shows "Tax Withheld", and any
                            // other type, such as SETTLEMENT, shows "Result".
                            TransactionType.SETTLEMENT_PENDING -> "Pending result"
                            TransactionType.TAX_ON_WINNINGS -> "Tax Withheld"
                            else -> "Result"
                        },
                        subtitle = metadata.txAmount?.formatToCurrency().orEmpty(),
                    ),
                    metadata.casinoCreditAmountRedeemed?.let {
                        // The amount is shown as an absolute value, so a redeemed amount of -5
                        // renders the same as 5.
                        TransactionLedgerItemDomainData(
                            title = TITLE_CASINO_CREDIT,
                            subtitle = abs(it.toDouble()).formatToCurrency(),
                            leadingTitleIcon = CommonIcon.CASINO_CHIP,
                        )
                    },
                    if (transactionStatus == TransactionType.SETTLEMENT) TransactionLedgerItemDomainData(
                        title = TITLE_VIEW_GAME_RESULT,
                        subtitle = "",
                        gamePlaySummaryParams = GamePlaySummaryParams(
                            gameId = metadata.gameId?.toInt() ?: 0,
                            walletBalance = this@createSubTransactionItems.balance?.formatToCurrency(),
                            roundId = metadata.extRoundId.orEmpty(),
                            transactionId = metadata.txRef.orEmpty(),
                            jurisdictionCode = metadata.jurisdictionCode.toString(),
                        ),
                    ) else null,
                )
                SubTransactionItemDomainData(ledgerItems = ledgerItems)
            }.orEmpty()
        }
        // Reached when the response is not a casino settlement or pending settlement.
        return emptyList()
    }

    /**
     * The status text is the enum name lowercased with its first letter capitalised, so a name
     * like ABC_DEF shows as "Abc_def". The "$" prefix is added even when a balance is null, in
     * which case the row shows just "$".
     */
    private fun PaymentsTransactionDetailsResponse.createLedgerItems(): List<TransactionLedgerItemDomainData> {
        val ledgerItems = listOfNotNull(
            TransactionLedgerItemDomainData(
                title = TITLE_STATUS,
                subtitle = this.currentStatus.name.lowercase().replaceFirstChar { it.uppercase() },
                status = this.currentStatus,
            ),
            TransactionLedgerItemDomainData(
                title = TITLE_SESSION_ID,
                subtitle = this.mongoId.timestamp.toString(),
            ),
            TransactionLedgerItemDomainData(
                title = TITLE_PREVIOUS_BALANCE,
                subtitle = "$" + this.previousBalance?.toCurrencyString().orEmpty(),
            ),
            TransactionLedgerItemDomainData(
                title = TITLE_BALANCE_AFTER,
                subtitle = "$" + this.balance?.toCurrencyString().orEmpty(),
            ),
            this.casinoCreditDetails?.casinoCreditAmountRedeemed?.let {
                // Added only when both casinoCreditDetails and its redeemed amount are present,
                // and shown as an absolute value.
                TransactionLedgerItemDomainData(
                    title = TITLE_TOTAL_CASINO_CREDIT,
                    subtitle = abs(it.toDouble()).formatToCurrency(),
                    leadingTitleIcon = CommonIcon.CASINO_CHIP,
                )
            },
        )

        return ledgerItems
    }

    /**
     * Uses TransactionSource.ICASINO for the check and iterates the transactions sub-list. Unlike
     * the payments path, the result title and the game-result row follow each sub-item's own type,
     * not a status on the parent.
     */
    private fun TransactionItemResponse.createSubTransactionItems(): List<SubTransactionItemDomainData> {
        return if (this.isDomainTransactionSourceAndType(TransactionSource.ICASINO, TransactionType.SETTLEMENT, TransactionType.SETTLEMENT_PENDING)) {
            this.transactions?.map {
                // Named aliases keep the parent response and the sub-item apart, because the
                // nested let blocks below shadow it.
                val metadataDetailsResponse: TransactionItemResponse = this
                val transactionSubItemResponse: TransactionSubItemResponse = it
                // Drives both the result title and whether the View Game Result row is added.
                val transactionType = transactionSubItemResponse.domainTransactionType
                val ledgerItems = listOfNotNull(
                    TransactionLedgerItemDomainData(
                        title = transactionSubItemResponse.transactionDate?.let {
                            // A null transactionDate leaves the title empty. Otherwise the epoch
                            // milliseconds are formatted as a non-UTC short date.
                            Instant.fromEpochMilliseconds(it).toTransactionShortDateFormat()
                        }.orEmpty(),
                        subtitle = transactionSubItemResponse.displayTransactionId.orEmpty(),
                    ),
                    TransactionLedgerItemDomainData(
                        title = TITLE_TIME,
                        subtitle = transactionSubItemResponse.transactionDate?.let {
                            // Formatted with the timezone-bearing timestamp pattern, in contrast
                            // to the payments path's UTC timestamp.
                            Instant.fromEpochMilliseconds(it).format(DateTimePatternFormat.TIMESTAMP_WITH_TZ)
                        }.orEmpty(),
                    ),
                    TransactionLedgerItemDomainData(
                        title = when (transactionType) {
                            // Same title mapping as the payments path, applied to the sub-item's
                            // type.
                            TransactionType.SETTLEMENT_PENDING -> "Pending result"
                            TransactionType.TAX_ON_WINNINGS -> "Tax Withheld"
                            else -> "Result"
                        },
                        subtitle = transactionSubItemResponse.amount?.formatToCurrencyFloat().orEmpty(),
                    ),
                    transactionSubItemResponse.casinoCreditDetails?.casinoCreditAmountRedeemed?.let { amount ->
                        TransactionLedgerItemDomainData(
                            title = "Casino Credit redeemed",
                            subtitle = abs(amount.toDouble()).formatToCurrency(),
                            leadingTitleIcon = CommonIcon.CASINO_CHIP,
                        )
                    },
                    if (transactionType == TransactionType.SETTLEMENT) {
                        // The parent supplies gameId (0 when null), the balance passed without
                        // currency formatting, and the jurisdiction (empty when null). The
                        // sub-item supplies the transaction and round ids.
                        TransactionLedgerItemDomainData(
                            title = TITLE_VIEW_GAME_RESULT,
                            subtitle = "",
                            gamePlaySummaryParams = GamePlaySummaryParams(
                                gameId = metadataDetailsResponse.gameId ?: 0,
                                walletBalance = metadataDetailsResponse.balance,
                                transactionId = transactionSubItemResponse.transactionId.orEmpty(),
                                roundId = transactionSubItemResponse.roundId.orEmpty(),
                                jurisdictionCode = metadataDetailsResponse.jurisdictionCode.orEmpty(),
                            ),
                        )
                    } else {
                        // Non-settlement sub-items return null here, which listOfNotNull then
                        // drops.
                        null
                    },
                )
                // Each sub-transaction becomes one group holding its own ledger rows.
                SubTransactionItemDomainData(ledgerItems = ledgerItems)
            }.orEmpty()
        } else {
            // Non-casino or non-settlement transactions have no sub-items.
            emptyList()
        }
    }

    /**
     * Builds the same rows as the payments version. Here the Session ID row is
     * displayTransactionId, the same value as the footer's transaction ID, and balances are
     * converted to Double before formatting. A null balance still leaves a bare "$".
     */
    private fun TransactionItemResponse.createLedgerItems(): List<TransactionLedgerItemDomainData> {
        val ledgerItems = listOfNotNull(
            TransactionLedgerItemDomainData(
                title = TITLE_STATUS,
                subtitle = currentStatus.name.lowercase().replaceFirstChar { it.uppercase() },
                status = currentStatus,
            ),
            TransactionLedgerItemDomainData(
                title = TITLE_SESSION_ID,
                subtitle = this.displayTransactionId.orEmpty(),
            ),
            TransactionLedgerItemDomainData(
                title = TITLE_PREVIOUS_BALANCE,
                subtitle = "$" + this.previousBalance?.toDouble()?.toCurrencyString().orEmpty(),
            ),
            TransactionLedgerItemDomainData(
                title = TITLE_BALANCE_AFTER,
                subtitle = "$" + this.balance?.toDouble()?.toCurrencyString().orEmpty(),
            ),
            this.casinoCreditDetails?.let { casinoCreditDetailsResponse ->
                casinoCreditDetailsResponse.casinoCreditAmountRedeemed?.let {
                    // Built only when casinoCreditDetails and its redeemed amount are both
                    // non-null, and shown as an absolute value.
                    TransactionLedgerItemDomainData(
                        title = TITLE_TOTAL_CASINO_CREDIT,
                        subtitle = abs(it.toDouble()).formatToCurrency(),
                        leadingTitleIcon = CommonIcon.CASINO_CHIP,
                    )
                }
            },
        )

        return ledgerItems
    }
}
