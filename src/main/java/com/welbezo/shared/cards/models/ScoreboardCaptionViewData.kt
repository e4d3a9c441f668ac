/*
 * Serializable caption block: a list of captions shown in a border whose width, colour and radius
 * have defaults, plus a required background colour.
 */
package com.welbezo.shared.cards.models

import kotlinx.serialization.Serializable

/**
 * When decoding, any missing border field falls back to its default, but backgroundColor has no
 * default, so the input must supply it.
 */
@Serializable
public data class ScoreboardCaptionViewData(
    val captionData: List<CaptionViewData>,
    val borderWidth: Double = 1.0,
    val borderColor: String = "#0DFFFFFF",
    val borderRadius: Double = 2.0,
    val backgroundColor: String
)
