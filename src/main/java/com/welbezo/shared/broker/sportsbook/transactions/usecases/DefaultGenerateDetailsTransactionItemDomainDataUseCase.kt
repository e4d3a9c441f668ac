/*
 * Turns a transaction detail response into a DetailedTransactionItemDomainData.NoSubTransactions
 * for display, with one invoke overload for TransactionItemResponse and one for
 * PaymentsTransactionDetailsResponse. Each overload gathers the id, type, source, formatted
 * amount, footer, amount subtitle and optional payment gateway, then builds ledger rows through
 * one of two paths. Casino credit rows from both overloads go through one shared builder that
 * numbers rows by position. Standard rows use fixed ids 1 to 5, so rows that are left out leave
 * gaps in the numbering. The class keeps no state of its own, and the calls have no required
 * order.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getAmountFormatted
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getCurrentStatus
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getDomainTransactionSource
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getDomainTransactionType
import com.welbezo.shared.broker.sportsbook.transactions.extensions.getJurisdictionFormatted
import com.welbezo.shared.broker.sportsbook.transactions.extensions.isDomainTransactionSourceAndType
import com.welbezo.shared.core.extensions.formatCasinoCreditToShortDateTimeFormat
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.extensions.toReadableName
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormat
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormatUTC
import com.welbezo.shared.core.extensions.toTransactionShortDateFormat
import com.welbezo.shared.transactions.domain.data.source.model.DetailedTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.GamePlaySummaryParams
import com.welbezo.shared.transactions.domain.data.source.model.TransactionAction
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionItemFooterDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType
import com.welbezo.shared.transactions.domain.data.source.model.toSource
import kotlinx.datetime.Instant

/**
 * Has no constructor parameters or fields, so each result depends only on the response passed in
 * and the imported extension functions.
 */
class DefaultGenerateDetailsTransactionItemDomainDataUseCase() {

    /**
     * A null linkRef becomes an empty string, so the footer subtitle then reads "Transaction ID "
     * with nothing after it.
     */
    operator fun invoke(item: TransactionItemResponse): DetailedTransactionItemDomainData {
        val id = item.id
        val linkRef = item.linkRef.orEmpty()
        val type = item.getDomainTransactionType()
        val source = item.getDomainTransactionSource()
        val amount = item.getAmountFormatted()
        // Both conditions must hold. A casino credit type whose casinoCreditDetails is null falls
        // through to the standard rows. The free bet flag only decides whether the two balance
        // rows are dropped.
        val ledgerItems = if (item.casinoCreditDetails != null && item.getDomainTransactionType().isCasinoCredit){
            createCasinoCreditLedgerItems(item)
        } else {
            createLedgerItems(item, isFreeBet = item.getDomainTransactionType() == TransactionType.FREEBET_STAKE)
        }
        // The action is CONTACT_SUPPORT for every type and status.
        val ranking = TransactionAction.CONTACT_SUPPORT
        val footers = TransactionItemFooterDomainData(
            title = "${item.getJurisdictionFormatted()} ${Instant.fromEpochMilliseconds(item.date).toTransactionFullDateTimeFormat()}",
            subTitle = "Transaction ID $linkRef"
        )
        // The gateway is kept only while the status is PENDING. A transaction that has a gateway
        // but any other status gets null.
        val paymentGateway = if(item.hasPaymentGateway() && item.getCurrentStatus() == TransactionLedgerStatus.PENDING) item.getPaymentGateway() else null
        val amountSubtitle = item.getAmountSubtitle()
        return DetailedTransactionItemDomainData.NoSubTransactions(
            id = id,
            externalId = linkRef,
            type = type,
            source = source,
            amount = amount,
            ledgerItems = ledgerItems,
            action = ranking,
            footer = footers,
            amountSubtitle = amountSubtitle,
            gateway = paymentGateway
        )
    }

    /**
     * The id comes from the timestamp of mongoId. parentId serves as both the externalId and the
     * footer's transaction id.
     */
    operator fun invoke(item: PaymentsTransactionDetailsResponse): DetailedTransactionItemDomainData {
        val id = item.mongoId.timestamp
        val title = item.parentId
        val type = item.getDomainTransactionType()
        // valueOf is case-sensitive, so item.type must match a TransactionCategory constant name
        // exactly. runCatching catches the exception for any other value and falls back to OTHER
        // before converting to a source.
        val source = runCatching { TransactionCategory.valueOf(item.type) }.getOrDefault(TransactionCategory.OTHER).toSource()
        val amount = item.getAmountFormatted()
        val ledgerItems = if (item.casinoCreditDetails != null && item.getDomainTransactionType().isCasinoCredit){
            createCasinoCreditLedgerItems(item)
        } else {
            createLedgerItems(item, isFreeBet = item.getDomainTransactionType() == TransactionType.FREEBET_STAKE)
        }
        val ranking = TransactionAction.CONTACT_SUPPORT
        val footer = TransactionItemFooterDomainData(
            title = "${item.getJurisdictionFormatted()} ${item.date.toTransactionFullDateTimeFormatUTC()}",
            subTitle = "Transaction ID ${item.parentId}"
        )
        // Only the first metadata entry is checked. A null or empty metadata list, a missing
        // gateway or a status other than PENDING all give null.
        val paymentGateway = item.metadata?.firstOrNull()?.takeIf { it.hasPaymentGateway() && item.getCurrentStatus() == TransactionLedgerStatus.PENDING}?.paymentGateway
        val amountSubtitle = item.getAmountSubtitle()
        return DetailedTransactionItemDomainData.NoSubTransactions(
            id = id,
            externalId = title,
            type = type,
            source = source,
            amount = amount,
            ledgerItems = ledgerItems,
            action = ranking,
            footer = footer,
            amountSubtitle = amountSubtitle,
            gateway = paymentGateway
        )
    }

    /**
     * The award and expiry dates are epoch seconds widened with toLong. A missing
     * casinoCreditDetails or a missing date gives an empty subtitle. The dates are shown only when
     * the type is CASINO_CREDIT_EXPIRED. The balances are converted to Double before they reach
     * the shared builder.
     */
    private fun createCasinoCreditLedgerItems(item: TransactionItemResponse): List<TransactionLedgerItemDomainData> {
        val status = item.getCurrentStatus()
        val dateEarnedSubtitle = item.casinoCreditDetails?.casinoCreditAwardDate?.let { Instant.fromEpochSeconds(it.toLong()).toTransactionShortDateFormat() }.orEmpty()
        val expirationSubtitle = item.casinoCreditDetails?.casinoCreditExpiryDate?.let { Instant.fromEpochSeconds(it.toLong()).toTransactionShortDateFormat() }.orEmpty()
        val isExpired = item.getDomainTransactionType() == TransactionType.CASINO_CREDIT_EXPIRED

        return transactionLedgerItemDomainData(
            currentStatus = status,
            isCasinoCreditExpired = isExpired,
            dateEarnedSubtitle = dateEarnedSubtitle,
            expirationDateSubtitle = expirationSubtitle,
            previousBalance = item.previousBalance?.toDouble(),
            balanceAfter = item.balance?.toDouble()
        )
    }

    /**
     * Unlike the other overload, the dates go straight to formatCasinoCreditToShortDateTimeFormat,
     * and the balances are passed on without conversion.
     */
    private fun createCasinoCreditLedgerItems(item: PaymentsTransactionDetailsResponse): List<TransactionLedgerItemDomainData> {
        val status = item.getCurrentStatus()
        val dateEarnedSubtitle = item.casinoCreditDetails?.casinoCreditAwardDate?.let { it.formatCasinoCreditToShortDateTimeFormat() }.orEmpty()
        val expirationSubtitle = item.casinoCreditDetails?.casinoCreditExpiryDate?.let { it.formatCasinoCreditToShortDateTimeFormat() }.orEmpty()
        val isExpired = item.getDomainTransactionType() == TransactionType.CASINO_CREDIT_EXPIRED

        return transactionLedgerItemDomainData(
            currentStatus = status,
            isCasinoCreditExpired = isExpired,
            dateEarnedSubtitle = dateEarnedSubtitle,
            expirationDateSubtitle = expirationSubtitle,
            previousBalance = item.previousBalance,
            balanceAfter = item.balance
        )
    }

    /**
     * The status subtitle is the enum name in lower case with the first letter capitalised, so
     * PENDING shows as "Pending". Each balance row shows a dollar sign followed by the formatted
     * amount, or just "$" when the balance is null. Ids start at 0 here, unlike the standard rows,
     * which start at 1. A credit that has not expired gives three rows with ids 0, 1 and 2. An
     * expired credit gives five rows with ids 0 to 4.
     */
    private fun transactionLedgerItemDomainData(
        currentStatus: TransactionLedgerStatus,
        isCasinoCreditExpired: Boolean,
        dateEarnedSubtitle: String,
        expirationDateSubtitle: String,
        previousBalance: Double?,
        balanceAfter: Double?
    ): List<TransactionLedgerItemDomainData> {

        // Date rows are only shown for expired credits; ids follow the position of the remaining rows
        return listOfNotNull(
            TransactionLedgerItemDomainData(
                title = "Status",
                subtitle = currentStatus.name.lowercase().replaceFirstChar { it.uppercase() },
                status = currentStatus
            ),
            TransactionLedgerItemDomainData(
                title = "Date earned",
                subtitle = dateEarnedSubtitle
            ).takeIf { isCasinoCreditExpired },
            TransactionLedgerItemDomainData(
                title = "Expiration date",
                subtitle = expirationDateSubtitle
            ).takeIf { isCasinoCreditExpired },
            TransactionLedgerItemDomainData(
                title = "Previous Casino Credit balance",
                subtitle = "$${previousBalance?.toCurrencyString() ?: ""}"
            ),
            TransactionLedgerItemDomainData(
                title = "Casino Credit balance after",
                subtitle = "$${balanceAfter?.toCurrencyString() ?: ""}"
            )).mapIndexed { index: Int, transactionLedgerItemDomainData: TransactionLedgerItemDomainData ->
            transactionLedgerItemDomainData.copy(
                id = index,
            )
        }
    }

    /**
     * Game play parameters are built only when isDomainTransactionSourceAndType accepts ICASINO
     * with SETTLEMENT or SETTLEMENT_PENDING. A missing gameId becomes 0, and missing string fields
     * become empty strings.
     */
    private fun createLedgerItems(item: TransactionItemResponse, isFreeBet: Boolean): List<TransactionLedgerItemDomainData> {
        val status = item.getCurrentStatus()
        val gamePlaySummaryParams = if(item.isDomainTransactionSourceAndType(
                TransactionSource.ICASINO, TransactionType.SETTLEMENT, TransactionType.SETTLEMENT_PENDING
            )
        ) GamePlaySummaryParams(
            gameId = item.gameId?.toInt() ?: 0,
            walletBalance = item.balance,
            transactionId = item.externalRef.orEmpty(),
            roundId = item.extId.orEmpty(),
            jurisdictionCode = item.jurisdictionCode.orEmpty()
        )
        else null
        // The status row is always present. The spread inserts either the two balance rows or
        // nothing. The last slot holds the game play summary row if there is one, otherwise the
        // payment method row, otherwise nothing. For example, a free bet with a payment method
        // gives ids 1 and 5, and a non-free-bet casino settlement gives ids 1, 2, 3 and 4.
        return listOfNotNull(
            TransactionLedgerItemDomainData(
                id = 1,
                title = "Status",
                subtitle =  status.name.lowercase().replaceFirstChar { it.uppercase() },
                status = status,
            ),
            *(if (!isFreeBet) arrayOf(
            TransactionLedgerItemDomainData(
                id = 2,
                title = "Previous Balance",
                subtitle =  "$${item.previousBalance?.toDouble()?.toCurrencyString() ?: ""}",
            ),
            TransactionLedgerItemDomainData(
                id = 3,
                title = "Balance After",
                subtitle =  "$${item.balance?.toDouble()?.toCurrencyString() ?: ""}",
            )
        ) else emptyArray<TransactionLedgerItemDomainData>()),

            gamePlaySummaryParams?.let {
                // This row carries the game play parameters in addition to its fixed subtitle, so
                // it is the only standard row with gamePlaySummaryParams set.
                TransactionLedgerItemDomainData(
                    id = 4,
                    title = "Game Play Summary",
                    subtitle = "View Result >",
                    gamePlaySummaryParams = it
                )}
                ?: item.paymentMethod?.let {
                    TransactionLedgerItemDomainData(
                        id = 5,
                        title = "Payment Method",
                        subtitle = it
                    )
                }
            )
    }

    /**
     * Every game play field here comes from the first metadata entry, so null or empty metadata
     * gives a gameId of 0 and empty strings. walletBalance is the balance's toString, or an empty
     * string when the balance is null.
     */
    private fun createLedgerItems(item: PaymentsTransactionDetailsResponse, isFreeBet: Boolean): List<TransactionLedgerItemDomainData> {
        val status = item.getCurrentStatus()
        val gamePlaySummaryParams = if(item.isDomainTransactionSourceAndType(
                TransactionCategory.CASINO, TransactionType.SETTLEMENT, TransactionType.SETTLEMENT_PENDING
            )
        ) GamePlaySummaryParams(
            gameId = item.metadata?.firstOrNull()?.gameId?.toInt() ?: 0,
            walletBalance = item.balance?.toString().orEmpty(),
            transactionId = item.metadata?.firstOrNull()?.extPlayId.orEmpty(),
            roundId = item.metadata?.firstOrNull()?.extRoundId.orEmpty(),
            jurisdictionCode = item.metadata?.firstOrNull()?.jurisdictionCode?.let {
                // The jurisdiction code is shown in readable form here, while the other overload
                // passes it through unchanged.
                it.toReadableName()
            }.orEmpty()
        ) else null
        // The rows and ids match the other overload. The payment method here is the first metadata
        // entry's paymentBrand rather than a top-level field.
        return listOfNotNull(
            TransactionLedgerItemDomainData(
                id = 1,
                title = "Status",
                subtitle = status.name.lowercase().replaceFirstChar { it.uppercase() },
                status = status,
            ),
            *(if (!isFreeBet) arrayOf(
                TransactionLedgerItemDomainData(
                    id = 2,
                    title = "Previous Balance",
                    subtitle = "$${item.previousBalance?.toCurrencyString() ?: ""}",
                ),
                TransactionLedgerItemDomainData(
                    id = 3,
                    title = "Balance After",
                    subtitle = "$${item.balance?.toCurrencyString() ?: ""}",
                )
            ) else emptyArray<TransactionLedgerItemDomainData>()),
            gamePlaySummaryParams?.let {
                TransactionLedgerItemDomainData(
                    id = 4,
                    title = "Game Play Summary",
                    subtitle = "View Result >",
                    gamePlaySummaryParams = it
                )}
                ?: item.metadata?.firstOrNull()?.paymentBrand?.let {
                    TransactionLedgerItemDomainData(
                        id = 5,
                        title = "Payment Method",
                        subtitle = it
                    )
                }
        )
    }

    /**
     * Only CASINO_CREDIT_AWARDED gets a subtitle, and every other type returns null. The expiry is
     * read as epoch seconds. When the expiry is missing, the text is "Expires " with a trailing
     * space and no date.
     */
    private fun TransactionItemResponse.getAmountSubtitle(): String?{
        return when(this.getDomainTransactionType()) {
            TransactionType.CASINO_CREDIT_AWARDED -> {
                val expiration = casinoCreditDetails?.casinoCreditExpiryDate?.let {
                    Instant.fromEpochSeconds(it.toLong()).toTransactionShortDateFormat()
                }.orEmpty()
                "Expires $expiration"
            }
            else -> null
        }
    }

    /**
     * Same rule as the overload above, but the expiry is formatted directly with
     * formatCasinoCreditToShortDateTimeFormat.
     */
    private fun PaymentsTransactionDetailsResponse.getAmountSubtitle(): String?{
        return when(this.getDomainTransactionType()) {
            TransactionType.CASINO_CREDIT_AWARDED -> {
                val expiration = casinoCreditDetails?.casinoCreditExpiryDate?.let {
                    it.formatCasinoCreditToShortDateTimeFormat()
                }.orEmpty()
                "Expires $expiration"
            }
            else -> null
        }
    }

}

/**
 * This is a top-level compile-time constant outside the class, so it can be used where Kotlin
 * requires constant values, such as annotation arguments.
 */
const val BINDING_NAME_DEFAULT_DETAILS_TRANSACTION_ITEM_GENERATOR = "default"
