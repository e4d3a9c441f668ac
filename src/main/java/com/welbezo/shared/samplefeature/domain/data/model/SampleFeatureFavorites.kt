package com.welbezo.shared.samplefeature.domain.data.model

import kotlinx.serialization.Serializable

/** Serializable list of the sample feature's favorite ids. */
@Serializable
data class SampleFeatureFavorites(val favorites: List<Long>)
