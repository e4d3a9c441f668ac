/*
 * VerificationDocumentSerializer sets its wire format; in code, only errorMessage and errorType
 * are nullable and may be omitted, defaulting to null, while the other five strings must always be
 * given.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable(with = VerificationDocumentSerializer::class)
data class VerificationDocument (

	val errorMessage : String? = null,
	val scanType : String,
	val transactionExternalReference : String,
	val errorType : String? = null,
	val status : String,
	val idExternalReference : String,
	val idType : String
)
