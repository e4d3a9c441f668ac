/*
 * Serializable holder for three optional name variants, each null by default.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let any of these keys be absent when decoding.
 */
@Serializable
data class NamesDataResponse(
    val longName: String? = null,
    val shortName: String? = null,
    val veryshortName: String? = null,
)
