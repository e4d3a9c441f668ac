/*
 * Position and size of the betslip container as Float values, made serializable through
 * kotlinx.serialization.
 */
package com.welbezo.shared.blitz.jsbridge.models

import kotlinx.serialization.Serializable

@Serializable
data class BetslipContainerDimensionsPayload(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float
)
