/*
 * Serializable wrapper whose items list is required when decoding, having no default.
 */
package com.welbezo.shared.sportsbooksearch.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class TrendingSearchesSourceData(val items: List<TrendingSearchesSourceDataItem>)
