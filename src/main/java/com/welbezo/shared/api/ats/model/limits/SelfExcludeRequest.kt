/*
 * Holds a self-exclusion request's personal, address, identity and account details as strings for
 * kotlinx serialization.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
data class SelfExcludeRequest(
	val firstName: String,
	val surname: String,
	val dateOfBirth: String,
	val email: String,
	val addressLine1: String,
	val addressLine2: String,
	val city: String,
	val state: String,
	val countryCode2: String,
	val postcode: String,
	val phone: String,
	val ssnLast4Digits: String,
	val fullSsn: String,
	val accountId: String,
	val selfExclusionDuration: String
)
