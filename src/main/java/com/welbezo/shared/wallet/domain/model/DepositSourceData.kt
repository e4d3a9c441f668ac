/*
 * Holds the fields of one deposit source as a single value; every field is nullable and defaults
 * to null, so a caller can set any subset by name.
 */
package com.welbezo.shared.wallet.domain.model

/**
 * As a data class, two instances with equal fields compare equal, and copy() changes chosen fields
 * while keeping the rest.
 */
data class DepositSourceData(
    val amount: Double? = null,
    val brands: String? = null,
    val currencyCode: String? = null,
    val digest: String? = null,
    val error: String? = null,
    val formFields: String? = null,
    val formFieldsPrefill: String? = null,
    val merchantId: String? = null,
    val merchantPublicKey: String? = null,
    val merchantRef: String? = null,
    val productName: String? = null,
    val punterEmail: String? = null,
    val punterId: Int? = null,
    val requestKey: String? = null,
    val responseUrl: String? = null,
    val sandbox: Boolean? = null,
    val status: String? = null,
    val url: String? = null,
    val errorType: String? = null,
    val singleUseCustomerToken: String? = null,
    val paymentTokenFrom: String? = null
)
