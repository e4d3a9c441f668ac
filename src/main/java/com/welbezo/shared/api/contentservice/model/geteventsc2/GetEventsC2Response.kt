/*
 * Serializable response that wraps the results object of a GetEventsC2 request.
 */
package com.welbezo.shared.api.contentservice.model.geteventsc2

import kotlinx.serialization.Serializable

@Serializable
data class GetEventsC2Response(
    val results: GetEventsC2ResponseResults,
)
