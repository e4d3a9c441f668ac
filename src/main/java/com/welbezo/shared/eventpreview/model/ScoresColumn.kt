/*
 * Serializable column of score texts with an optional header and a background flag, whose equality
 * checks use only each score's text and typography.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality

import kotlinx.serialization.Serializable

@Serializable
data class ScoresColumn(
    val scores: List<TextItemViewData>,
    // if true, render a black box behind the text
    val blackBackgroundBox: Boolean = false,
    val header: TextItemViewData? = null
): StringifiedEquality {
    /**
     * Header and blackBackgroundBox are left out of these checks, as is any other field of each
     * score.
     */
    override fun provideEqualityChecks(): List<String> {
        return scores.map { Pair(it.text, it.typography) }.map { it.toString() }
    }
}
