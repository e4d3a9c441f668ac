/*
 * Serializable kotlinx data class wrapping the decoded list of CasinoLayoutItem entries.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoCmsLayoutResponse(val layouts: List<CasinoLayoutItem>)
