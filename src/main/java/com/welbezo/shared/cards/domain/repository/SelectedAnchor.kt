/*
 * Represents either no selected anchor or an anchor on one chapter ID.
 */
package com.welbezo.shared.cards.domain.repository

sealed class SelectedAnchor {
    data object None : SelectedAnchor()
    data class Anchor(val chapterID: String) : SelectedAnchor()
}
