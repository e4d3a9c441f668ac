/*
 * Holds one deposit limit record: minimum and maximum amounts, fee, whether it is allowed or
 * recommended, its ranking, and payment method details for a brand, country, currency and
 * jurisdiction.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Every field is nullable but has no default, so explicit nulls decode while absent keys depend on
 * the decoder's settings.
 */
@Serializable
data class DepositLimit(
	val brandId: Int?,
	val countryCode: String?,
	val currencyCode: String?,
	val depositFee: Double?,
	val gateway: String?,
	val id: Int?,
	val isAllowed: Boolean?,
	val maxLimit: Double?,
	val minLimit: Double?,
	val modified: Long?,
	val paymentMethod: String?,
	val paymentMethodCode: String?,
	val paymentMethods: List<String>?,
	val jurisdictionId: Int?,
	val isRecommended: Boolean?,
	val ranking: Int?,
	val paymentMethodLabel: String?
)
