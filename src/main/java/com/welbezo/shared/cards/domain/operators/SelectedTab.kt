/*
 * Serializable pairing of a selected tab's label with its feed id.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.serialization.Serializable

@Serializable
data class SelectedTab(
    val label: String,
    val feedId: String,
)
