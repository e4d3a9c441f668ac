/*
 * Describes how to show a group of markets for one event: market and selection ids, optional
 * nested references, codes, key-market flags and layout, plus a uuid defaulting to
 * NativeExtensionsAndroid.uuid().
 */
package com.welbezo.shared.models.domain.markets

import com.welbezo.shared.core.NativeExtensionsAndroid

/**
 * As a data class, equality covers every field, uuid included, so references with identical
 * content still differ when their uuids do.
 */
data class MarketDisplayReference(

    val marketGroup: MarketGroup,
    val eventId: String,

    val marketIds: List<String>,
    val displayOrder: Int? = null,

    val selectionIds: List<String>,
    val groupReferences: List<MarketDisplayReference> = emptyList(),
    val marketCodes: List<String> = emptyList(),
    val marketTypes: List<String> = emptyList(),
    val keyMarketCodes: List<String> = emptyList(),
    val isKeyMarkets: Boolean = false,

    val isSgpEnabled: Boolean = false,

    val display: MarketDisplayLayout? = null,
    val uuid: String = NativeExtensionsAndroid.uuid()
)
