/*
 * Serializable wrapper around a list of market code strings, which keeps their given order and any
 * duplicates.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OddsBoostMarketCodes(val codes: List<String>)
