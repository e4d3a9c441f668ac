package com.welbezo.shared.cards.domain.repository

import kotlinx.serialization.Serializable

/**
 * Contains the selected navigation ids.
 *
 * @param selectedPrimaryTabId id of the selected primary tab
 * @param selectedSecondaryTabId id of the selected secondary tab
 * @param cardPackId id of the selected card pack
 * @property cardPackReferenceKey [selectedPrimaryTabId] and [selectedSecondaryTabId] joined with "_"
 */
@Serializable
data class SelectedNavigation(
    val selectedPrimaryTabId: String? = null,
    val selectedSecondaryTabId: String? = null,
    val cardPackId: String? = null,
) {
    /**
     * joinToString writes null as "null", so no tabs gives "null_null" and primary "a" alone gives
     * "a_null"; cardPackId is not part of the key.
     */
    val cardPackReferenceKey: String = listOf(
        selectedPrimaryTabId,
        selectedSecondaryTabId,
    ).joinToString("_")
}
