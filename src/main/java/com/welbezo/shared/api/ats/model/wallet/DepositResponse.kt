/*
 * Holds a deposit reply for kotlinx.serialization, where every property is nullable and defaults
 * to null. A key missing from the payload therefore decodes to null instead of failing, so callers
 * must null-check each value, including status, error and errType.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class DepositResponse(
    val amount: Double? = null,
    val brands: String? = null,
    val currencyCode: String? = null,
    val digest: String? = null,
    val error: String? = null,
    val formFields: String? = null,
    val formFieldsPrefill: String? = null,
    @SerialName("langauge")
    val language: String? = null,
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

    val errType: String? = null,
    val singleUseCustomerToken: String? = null,
    val paymentTokenFrom: String? = null,

    )
