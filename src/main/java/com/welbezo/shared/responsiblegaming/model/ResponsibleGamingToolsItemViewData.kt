/*
 * Describes one tool entry whose navigate callback returns a limit destination, or null when there
 * is none.
 */
package com.welbezo.shared.responsiblegaming.model

data class ResponsibleGamingToolsItemViewData(
    val id : Int,
    val title: String,
    val description: String,
    val navigate: () -> ResponsibleGamingLimitNavigation?
)
