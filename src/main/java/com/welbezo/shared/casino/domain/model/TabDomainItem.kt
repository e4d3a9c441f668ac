/*
 * Describes one tab: its label, its route, and whether it is currently selected.
 */
package com.welbezo.shared.casino.domain.model

data class TabDomainItem(
    val label: String,
    val route: String,
    val isSelected: Boolean
)
