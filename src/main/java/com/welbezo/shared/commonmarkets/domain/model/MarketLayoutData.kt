package com.welbezo.shared.commonmarkets.domain.model

import kotlinx.serialization.Serializable

/**
 * Contains data specific for the UI representation of market layouts.
 *
 */ 
@Serializable
data class MarketLayoutData(
    val layoutSections: List<MarketLayoutSection>
)
