/*
 * Holds a W2G settlement's details as one immutable value: two required flags, with every other
 * field optional.
 */
package com.welbezo.shared.w9collection.domain.data

/**
 * Only isSettled and taxWithheld must be passed; each other field defaults to null when omitted,
 * and dates are kept as unparsed strings. As a data class it compares by field values, and copy()
 * returns a changed instance without altering this one.
 */
data class W2GSettlementDomainModel(
    val isSettled: Boolean,
    val taxWithheld: Boolean,
    val federalTax: Double? = null,
    val stateTax: Double? = null,
    val localTax: Double? = null,
    val debtOffset: Double? = null,
    val winDate: String? = null,
    val w9Date: String? = null,
    val reviewDate: String? = null,
    val settlementDate: String? = null,
    val potentialPayout: Double? = null,
    val totalPayout: Double? = null,
    val federalTaxRate: Double? = null,
    val stateTaxRate: Double? = null,
    val localTaxRate: Double? = null,
    val placementState: String? = null,
    val betTime: String? = null,
    val casinoGameTitle: String? = null,
    val fancashEarned: Double? = null,
    val sessionId: String? = null,
    val gameSummaryLink: String? = null,
    val gameId: Int? = null,
    val walletBalance: Double? = null,
    val roundId: String? = null,
    val jurisdictionCode: String? = null,
)
