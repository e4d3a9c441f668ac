/*
 * Describes one selectable category: its id, its label, an optional icon, and the action to run
 * when it is selected.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.core.cards.ScreenInputAction

data class CategoryItem(
    val id: String,
    val label: String,
    val icon: String?,
    val categorySelectedAction: ScreenInputAction,
)
