/*
 * Serializable settled result: display text plus colour strings for background and text.
 */
package com.welbezo.shared.mybets.model

import kotlinx.serialization.Serializable

/**
 * If resultTextColor is missing, it defaults to black.
 */
@Serializable
data class MyBetsSettledResult(
    val resultText: String,
    val resultColor: String,
    val resultTextColor: String = "#000000",
)
