/*
 * Exposes each response property as a plain getter, so both response kinds read the same way, and
 * adds two predicates that match an entry's source or category together with its type.
 */
package com.welbezo.shared.broker.sportsbook.transactions.extensions

import com.welbezo.shared.api.ats.model.transactions.TransactionItemResponse
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsResponse
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerStatus
import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.transactions.domain.data.source.model.TransactionType

// Call forms of the properties in TransactionResponseExtensions.kt, as the mappers read them.

fun TransactionItemResponse.getDomainTransactionType(): TransactionType = domainTransactionType
/**
 * The type comes from the first metadata entry, so a payments entry with no metadata reads as
 * UNKNOWN.
 */
fun PaymentsTransactionDetailsResponse.getDomainTransactionType(): TransactionType = domainTransactionType

fun TransactionItemResponse.getDomainTransactionSource(): TransactionSource = domainTransactionSource

/**
 * A null amount gives empty text, while a non-numeric amount comes back unchanged.
 */
fun TransactionItemResponse.getAmountFormatted(): String = amountFormatted
fun PaymentsTransactionDetailsResponse.getAmountFormatted(): String = amountFormatted

fun TransactionItemResponse.getJurisdictionFormatted(): String = jurisdictionFormatted
fun PaymentsTransactionDetailsResponse.getJurisdictionFormatted(): String = jurisdictionFormatted

/**
 * Any type name that matches no status suffix, UNKNOWN included, gives COMPLETED.
 */
fun TransactionItemResponse.getCurrentStatus(): TransactionLedgerStatus = currentStatus
/**
 * A latest status of "cancelled" maps to CANCELED, and an unrecognised one falls back to the
 * status the type implies.
 */
fun PaymentsTransactionDetailsResponse.getCurrentStatus(): TransactionLedgerStatus = currentStatus

/**
 * The category a payments entry carries in its type.
 */
fun PaymentsTransactionDetailsResponse.getTransactionCategory(): TransactionCategory = domainTransactionSource

/**
 * True when the entry comes from [source] and its type is one of [types].
 */
fun TransactionItemResponse.isDomainTransactionSourceAndType(
    source: TransactionSource,
    vararg types: TransactionType,
): Boolean = domainTransactionSource == source && domainTransactionType in types

/**
 * This matches on the category, not on a source, and with no types given it is always false.
 */
fun PaymentsTransactionDetailsResponse.isDomainTransactionSourceAndType(
    category: TransactionCategory,
    vararg types: TransactionType,
): Boolean = domainTransactionSource == category && domainTransactionType in types
