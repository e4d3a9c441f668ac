/*
 * Serializable table-group model holding the groups plus an optional header, an expand-all label,
 * an initial visible count and an action.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class TableGroupDisplayData(
    val groups: List<TableGroupDisplayViewData>,
    val header: TextItemViewData? = null,
    val expandAllText: String = "",
    val initialVisibleGroups: Int = 1,
    val action: TableBetDisplayAction = TableBetDisplayAction.Toggle,
) : StringifiedEquality {
    /**
     * Only the groups (each stringify() result, joined) and expandAllText go into the checks,
     * while header, initialVisibleGroups and action do not.
     */
    override fun provideEqualityChecks() = listOf(groups.joinToString { it.stringify() }, expandAllText)
}
