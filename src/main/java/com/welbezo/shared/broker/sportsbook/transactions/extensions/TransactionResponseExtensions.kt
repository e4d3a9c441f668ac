package com.welbezo.shared.broker.sportsbook.transactions.extensions

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.ats.model.transactions.TransactionSubItemResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType

/**
 * The response's type string read as a [TransactionType]; a missing or unknown name is UNKNOWN.
 */
val TransactionItemResponse.domainTransactionType: TransactionType
    get() = type.toTransactionType()

val TransactionSubItemResponse.domainTransactionType: TransactionType
    get() = type.toTransactionType()

/**
 * Payments entries carry their category in type; the transaction type is the first metadata
 * entry's type name.
 */
val PaymentsTransactionDetailsResponse.domainTransactionType: TransactionType
    get() = metadata?.firstOrNull()?.typeName.toTransactionType()

/**
 * ATS entries name their source directly: SPORTSBOOK, or ICASINO (also written CASINO) for the
 * casino; anything else is UNKNOWN.
 */
val TransactionItemResponse.domainTransactionSource: TransactionSource
    get() = when (transactionSource.uppercase()) {
        "SPORTSBOOK" -> TransactionSource.SPORTSBOOK
        "ICASINO", "CASINO" -> TransactionSource.ICASINO
        else -> TransactionSource.UNKNOWN
    }

/**
 * Payments entries give their category, which [toSource] turns into a source.
 */
val PaymentsTransactionDetailsResponse.domainTransactionSource: TransactionCategory
    get() = TransactionCategory.entries.firstOrNull { it.name == type } ?: TransactionCategory.OTHER

/**
 * The amount as currency text; an ATS amount that is not a number is shown as sent.
 */
val TransactionItemResponse.amountFormatted: String
    get() = amount?.toDoubleOrNull()?.formatToCurrency() ?: amount.orEmpty()

val PaymentsTransactionDetailsResponse.amountFormatted: String
    get() = amount.formatToCurrency()

/**
 * The jurisdiction name, or an empty text when the response has none.
 */
val TransactionItemResponse.jurisdictionFormatted: String
    get() = jurisdictionName.orEmpty()

val PaymentsTransactionDetailsResponse.jurisdictionFormatted: String
    get() = metadata?.firstOrNull()?.jurisdictionName.orEmpty()

/**
 * ATS entries have no status of their own; it is read from the type's name.
 */
val TransactionItemResponse.currentStatus: TransactionLedgerStatus
    get() = domainTransactionType.toLedgerStatus()

/**
 * Payments entries report their latest status; a status that is not a ledger status falls back to
 * the one the type's name implies.
 */
val PaymentsTransactionDetailsResponse.currentStatus: TransactionLedgerStatus
    get() = latestStatus.uppercase().let { status ->
        TransactionLedgerStatus.entries.firstOrNull { it.name == status }
            ?: if (status == "CANCELLED") TransactionLedgerStatus.CANCELED else null
    } ?: domainTransactionType.toLedgerStatus()

private fun String?.toTransactionType(): TransactionType =
    TransactionType.entries.firstOrNull { it.name == this } ?: TransactionType.UNKNOWN

private fun TransactionType.toLedgerStatus(): TransactionLedgerStatus = when {
    name.contains("VOID") -> TransactionLedgerStatus.VOIDED
    name.endsWith("CANCELLED") -> TransactionLedgerStatus.CANCELED
    name.endsWith("FAILED") || name.endsWith("FAILURE") || name.endsWith("REJECTED") ||
        name.endsWith("EXPIRED") || name.endsWith("ABANDONED") -> TransactionLedgerStatus.FAILED
    name.endsWith("PENDING") || name.endsWith("SUBMITTED") || name.endsWith("SUBMITTING") ||
        name.endsWith("IN_REVIEW") || name.endsWith("CHECKING") || name.endsWith("REQUIRED") ||
        name.endsWith("PRE_APPROVED") -> TransactionLedgerStatus.PENDING
    else -> TransactionLedgerStatus.COMPLETED
}
