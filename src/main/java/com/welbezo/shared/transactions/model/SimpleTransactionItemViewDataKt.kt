/*
 * Turns transaction domain records into the row data a transaction list shows, with one mapper for
 * FanCash entries and one for unified ledger entries. Each mapper builds a title, a subtitle, an
 * amount text and a click action. The click action is a lambda: only when it runs does it stage a
 * detail view model in TransactionState and return SHOW_DRAWER, so nothing is staged while rows
 * are mapped. The friendly-name helpers turn a TransactionType into a label, and the V2 flag picks
 * whether category or source decides the wager kind.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.core.extensions.toReadableName
import com.welbezo.shared.transactions.domain.data.source.model.DetailedTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.FancashTransactionStatusType
import com.welbezo.shared.transactions.domain.data.source.model.FancashTransactionType
import com.welbezo.shared.transactions.domain.data.source.model.SimpleFancashTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType
import com.welbezo.shared.transactions.repository.TransactionState

/**
 * FanCash rows take their sid from the domain id, leave detailSubTitle empty, and take their
 * title, category suffix and sign from transactionType.
 */
fun SimpleFancashTransactionItemDomainData.toSimpleTransactionItemViewData(transactionState: TransactionState): SimpleTransactionItemViewData {
    // A null category means the subtitle is the bare date and payment method with no separator.
    // For BURN the ledger entry description becomes the category.
    val category = when (transactionType) {
        FancashTransactionType.EARN, FancashTransactionType.QFC -> "Betting"
        FancashTransactionType.BURN -> ledgerEntryDescription
        FancashTransactionType.UNKNOWN -> null
    }
    // UNKNOWN gets no sign, so its amount shows exactly as amountDisplay.
    val signPrefix = when (transactionType) {
        FancashTransactionType.EARN, FancashTransactionType.QFC -> "+"
        FancashTransactionType.BURN -> "-"
        FancashTransactionType.UNKNOWN -> ""
    }
    // With category "Betting", the subtitle is "<dateAndPaymentMethod> · Betting". The detail
    // title is the signed amount unless the status is PENDING.
    return SimpleTransactionItemViewData(
        sid = id,
        title = transactionType.toTitle(),
        subTitle = if (category == null) dateAndPaymentMethod
                               else "$dateAndPaymentMethod \u00B7 $category",
        detailTitle = transactionStatus.toAmount(signPrefix, amountDisplay),
        detailSubTitle = "",
        clickedAction = transactionState.getFanCashDetailAction(this)
    )
}

/**
 * Maps a unified [SimpleTransactionItemDomainData] to [SimpleTransactionItemViewData].
 *
 * When [isV2] is true, casino and sportsbook settlements and the fallback title are derived
 * from the [TransactionCategory] on the domain data rather than from its
 * [DetailedTransactionItemDomainData].
 */
fun SimpleTransactionItemDomainData.toSimpleTransactionItemViewData(
    transactionState: TransactionState,
    betLanguage: String,
    isV2: Boolean
): SimpleTransactionItemViewData {

    // In V2 both SETTLEMENT and SETTLEMENT_PENDING count as casino results. Otherwise the detailed
    // item must exist, have source ICASINO and have one of those two types; a null detailed item
    // makes this false.
    val isCasinoTransaction: Boolean = if (isV2) {
        (transactionType == TransactionType.SETTLEMENT ||
         transactionType == TransactionType.SETTLEMENT_PENDING) &&
        transactionCategory == TransactionCategory.CASINO
    } else {
        (detailedItem?.source == TransactionSource.ICASINO) &&
        (detailedItem.type == TransactionType.SETTLEMENT ||
         detailedItem.type == TransactionType.SETTLEMENT_PENDING)
    }

    // Unlike the casino check, only SETTLEMENT qualifies here, so a pending sportsbook settlement
    // falls through to the friendly-name branches.
    val isSportsbookTransaction: Boolean = if (isV2) {
        transactionCategory == TransactionCategory.SPORTSBOOK &&
        transactionType == TransactionType.SETTLEMENT
    } else {
        (detailedItem?.source == TransactionSource.SPORTSBOOK) &&
        detailedItem.type == TransactionType.SETTLEMENT
    }

    // Branches are checked in order, so a settlement classified as casino or sportsbook wins over
    // the Casino Credit types and the friendly-name fallback.
    val title = when {
        isCasinoTransaction -> "Casino result"
        isSportsbookTransaction -> "Sportsbook settlement"
        transactionType == TransactionType.CASINO_CREDIT_AWARDED -> "Casino Credit earned"
        transactionType == TransactionType.CASINO_CREDIT_CANCELLED -> "Casino Credit cancelled"
        transactionType == TransactionType.CASINO_CREDIT_EXPIRED -> "Casino Credit expired"
        // Example: a V2 STAKE with category CASINO gets "Casino wager" and is then passed through
        // toReadableName(false).
        isV2 -> transactionType.toFriendlyNameV2(betLanguage, transactionCategory).toReadableName(false)
        else -> transactionType
            .toFriendlyName(betLanguage, detailedItem?.source ?: TransactionSource.UNKNOWN)
            .toReadableName(false)
    }

    // The sid is transRef, or an empty string when transRef is null, while id carries the domain
    // id.
    return SimpleTransactionItemViewData(
        id = id,
        sid = transRef ?: "",
        transactionDate = transactionDate,
        title = title,
        subTitle = if (isCasinoTransaction && gameTitle.isNotEmpty()) {
            "$dateAndPaymentMethod \u2022 $gameTitle"
        } else {
            // The game title is appended only for casino results with a non-empty game title.
            // Every other row shows just the date and payment method.
            dateAndPaymentMethod
        },
        detailTitle = amountDisplay,
        detailSubTitle = when (status) {
            TransactionLedgerStatus.FAILED -> "Failed"
            TransactionLedgerStatus.CANCELED -> "Cancelled"
            else -> detailedSubTitle
        },
        detailSubTitleIcon = status?.let { ledgerStatus ->
            SimpleTransactionDetailTitleIcon.toSimpleTransactionDetailTitleIcon(ledgerStatus)
        },
        clickedAction = transactionState.getTransactionDetailAction(this)
    )
}

/**
 * The returned lambda captures data and runs the staging only when invoked.
 */
private fun TransactionState.getFanCashDetailAction(
    data: SimpleFancashTransactionItemDomainData
): () -> TransactionNavigation = { stageFancashDetailAndShowDrawer(data) }

private fun TransactionState.getTransactionDetailAction(
    data: SimpleTransactionItemDomainData
): () -> TransactionNavigation = { stageDetailAndShowDrawer(data) }

/**
 * Unlike the unified path, the detailed item is converted without a null check and is always
 * staged as a SimpleTransaction.
 */
private fun TransactionState.stageFancashDetailAndShowDrawer(
    data: SimpleFancashTransactionItemDomainData
): TransactionNavigation {
    setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
        data.detailedItem.toDetailedTransactionItemViewData()
    ))
    return TransactionNavigation.SHOW_DRAWER
}

/**
 * Staging happens only when a detailed item exists and converts to a non-null view model. In
 * either case SHOW_DRAWER is returned.
 */
private fun TransactionState.stageDetailAndShowDrawer(
    data: SimpleTransactionItemDomainData
): TransactionNavigation {
    data.detailedItem?.toDetailedTransactionItemViewData()?.let { detail ->
        setStagedDetailData(if (data.transactionType.isWithdrawalTransaction() ||
            data.transactionType.isDepositRefundTransaction()
        ) {
            // Withdrawal and deposit-refund types are staged as WithdrawTransaction so the drawer
            // can tell them apart from other details.
            StagedTransactionDetailData.WithdrawTransaction(detail)
        } else {
            StagedTransactionDetailData.SimpleTransaction(detail)
        })
    }
    return TransactionNavigation.SHOW_DRAWER
}

private fun FancashTransactionType.toTitle(): String = when (this) {
    FancashTransactionType.EARN -> "FanCash earned"
    FancashTransactionType.QFC -> "QFC earned"
    FancashTransactionType.BURN -> "FanCash converted"
    FancashTransactionType.UNKNOWN -> "FanCash Unknown"
}

/**
 * A PENDING status hides the amount. Otherwise the sign is joined directly to the display text, so
 * "+" and "5.00" give "+5.00".
 */
private fun FancashTransactionStatusType.toAmount(
    signPrefix: String,
    amountDisplay: String
): String = when (this) {
    FancashTransactionStatusType.PENDING -> "Pending"
    else -> "$signPrefix$amountDisplay"
}

/**
 * Transforms a [TransactionType] and [TransactionSource] to a human-readable name.
 */
fun TransactionType.toFriendlyName(
    freeBetLanguage: String,
    source: TransactionSource
): String {
    // Any type not listed falls back to its enum constant name. The caller then runs that name
    // through toReadableName.
    return when (this) {
        TransactionType.STAKE -> {
            when (source) {
                TransactionSource.SPORTSBOOK -> "Sportsbook wager"
                TransactionSource.ICASINO -> "Casino wager"
                TransactionSource.UNKNOWN -> "Wager"
            }
        }
        // freeBetLanguage is put into the label, so "Free" gives "Wager - Free Bet".
        TransactionType.FREEBET_STAKE -> "Wager - $freeBetLanguage Bet"

        TransactionType.RETAIL_CASH_AT_CAGE_IN -> "Deposit at Fanatics Venue"
        TransactionType.RETAIL_CASH_AT_CAGE_OUT -> "Withdrawal at Fanatics Venue"

        TransactionType.WITHDRAW,
        TransactionType.WITHDRAWAL_EXPIRED,
        TransactionType.WITHDRAWAL_CANCELLED,
        TransactionType.WITHDRAWAL_PRE_APPROVED,
        TransactionType.WITHDRAWAL_APPROVED,
        TransactionType.WITHDRAWAL_COMPLETED,
        TransactionType.WITHDRAWAL_FAILURE,
        TransactionType.WITHDRAWAL_PENDING,
        TransactionType.WITHDRAWAL_REJECTED,
        TransactionType.WITHDRAWAL_SUBMITTED,
        TransactionType.WITHDRAWAL_IN_REVIEW,
        TransactionType.WITHDRAWAL_SUBMITTING,
        TransactionType.WITHDRAWAL_STATUS_CHECKING,
        TransactionType.WITHDRAWAL_APPROVAL_REQUIRED,
        TransactionType.WITHDRAWAL_ATTENTION_REQUIRED -> "Withdrawal"

        // Deposit refunds that are pending, submitted or successful share the "Refund" label with
        // WITHDRAWAL_REFUND. Only the failed deposit refund gets its own label.
        TransactionType.REFUND_DEPOSIT_PENDING,
        TransactionType.REFUND_DEPOSIT_SUBMITTED,
        TransactionType.REFUND_DEPOSIT_SUCCESS,
        TransactionType.WITHDRAWAL_REFUND -> "Refund"

        TransactionType.REFUND_DEPOSIT_FAILED -> "Refund failed"
        else -> this.name
    }
}

/**
 * Transforms a [TransactionType] and [TransactionCategory] to a human-readable name.
 *
 * Mirrors [toFriendlyName] but drives STAKE disambiguation via the [TransactionCategory]
 * enum instead of [TransactionSource], and also names finance corrections, deposits and
 * state debt offsets.
 *
 * Category mapping for STAKE:
 * - [TransactionCategory.SPORTSBOOK] → "Sportsbook wager"
 * - [TransactionCategory.CASINO]     → "Casino wager"
 * - any other or missing category    → "Wager"
 */
fun TransactionType.toFriendlyNameV2(
    freeBetLanguage: String,
    category: TransactionCategory?
): String {
    return when (this) {
        TransactionType.STAKE -> {
            // A null category takes the else branch and is labelled "Wager".
            when (category) {
                TransactionCategory.SPORTSBOOK -> "Sportsbook wager"
                TransactionCategory.CASINO -> "Casino wager"
                else -> "Wager"
            }
        }
        TransactionType.FREEBET_STAKE -> "Wager - $freeBetLanguage Bet"

        TransactionType.RETAIL_CASH_AT_CAGE_IN -> "Deposit at Fanatics Venue"
        TransactionType.RETAIL_CASH_AT_CAGE_OUT -> "Withdrawal at Fanatics Venue"

        // Both correction directions share one label, so deposit and withdrawal corrections read
        // the same.
        TransactionType.FINANCE_CORRECTION_DEPOSIT,
        TransactionType.FINANCE_CORRECTION_WITHDRAWAL -> "Manual credit"

        TransactionType.STATE_DEBT_OFFSET -> "State Debt offset"

        // Every deposit stage, failed ones included, is labelled "Deposit". The status subtitle is
        // what shows failure.
        TransactionType.DEPOSIT_PENDING,
        TransactionType.DEPOSIT_FAILED,
        TransactionType.DEPOSIT_STATUS_CHECKING,
        TransactionType.DEPOSIT -> "Deposit"

        TransactionType.WITHDRAW,
        TransactionType.WITHDRAWAL_EXPIRED,
        TransactionType.WITHDRAWAL_CANCELLED,
        TransactionType.WITHDRAWAL_PRE_APPROVED,
        TransactionType.WITHDRAWAL_APPROVED,
        TransactionType.WITHDRAWAL_COMPLETED,
        TransactionType.WITHDRAWAL_FAILURE,
        TransactionType.WITHDRAWAL_PENDING,
        TransactionType.WITHDRAWAL_REJECTED,
        TransactionType.WITHDRAWAL_SUBMITTED,
        TransactionType.WITHDRAWAL_IN_REVIEW,
        TransactionType.WITHDRAWAL_SUBMITTING,
        TransactionType.WITHDRAWAL_STATUS_CHECKING,
        TransactionType.WITHDRAWAL_APPROVAL_REQUIRED,
        TransactionType.WITHDRAWAL_ATTENTION_REQUIRED -> "Withdrawal"

        TransactionType.REFUND_DEPOSIT_PENDING,
        TransactionType.REFUND_DEPOSIT_SUBMITTED,
        TransactionType.REFUND_DEPOSIT_SUCCESS,
        TransactionType.WITHDRAWAL_REFUND -> "Refund"

        TransactionType.REFUND_DEPOSIT_FAILED -> "Refund failed"
        else -> this.name
    }
}
