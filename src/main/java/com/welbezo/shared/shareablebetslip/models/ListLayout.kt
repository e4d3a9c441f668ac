/*
 * A serializable sealed choice between a single row layout and a grid with its column count.
 */
package com.welbezo.shared.shareablebetslip.models

import kotlinx.serialization.Serializable

@Serializable
sealed class ListLayout {
    @Serializable
    data object Row : ListLayout()

    @Serializable
    data class Grid(val columns: Int) : ListLayout()
}
