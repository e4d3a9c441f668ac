/*
 * Holds the raw Ktor HttpResponse as this summary's only field.
 */
package com.welbezo.sportsbook.shared.models

data class PresentedRegOfferSummary(
	val data: io.ktor.client.statement.HttpResponse
)
