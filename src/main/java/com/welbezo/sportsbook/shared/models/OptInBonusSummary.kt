/*
 * Wraps a raw Ktor HttpResponse; not marked Serializable, so the response is held as an object
 * rather than encoded.
 */
package com.welbezo.sportsbook.shared.models

import io.ktor.client.statement.HttpResponse

data class OptInBonusSummary(
        val data: HttpResponse
)
