/*
 * Models the ways a betting market can be shown on screen as one serializable sealed hierarchy, so
 * a market travels as a single MarketDisplay value. Each variant implements provideEqualityChecks
 * from StringifiedEquality and chooses which of its fields go into the returned string list.
 * Nested view data is reduced to strings through its stringify method. GridDisplayRow is row data
 * for the grid variant and does not extend MarketDisplay. MoveTheLineDisplay holds another
 * MarketDisplay as listDisplay, so displays can nest.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
sealed class MarketDisplay : StringifiedEquality {

    @Serializable
    data class BoostedDisplay(
        val marketName: String,
        val eventName: String,
        val bet: BoostedBetBoxItemViewData
    ) : MarketDisplay() {
        override fun provideEqualityChecks(): List<String> {
            // The bet enters the list only through its stringify output, so two boosted displays
            // give matching lists when market name, event name and that string all match.
            return listOf(marketName, eventName, bet.stringify())
        }
    }

    @Serializable
    data class CuratedDisplay(
        val marketName: String,
        val eventName: String,
        val bet: BetBoxItemViewData
    ) : MarketDisplay() {
        override fun provideEqualityChecks(): List<String> {
            return listOf(marketName, eventName, bet.stringify())
        }
    }

    @Serializable
    data class GridBetDisplayViewData(
        val id: String,
        val headers: List<TextGroupViewData>,
        val rows: List<GridDisplayRow>,
        val isExpanded: Boolean = false,
        val initialScrollIndex: Int = 0,
        val initialScrollId: Int = 0
    ) : MarketDisplay() {
        override fun provideEqualityChecks(): List<String> {
            // Only id and the headers feed the list, with the headers joined into one
            // comma-separated string. Rows, isExpanded and both scroll fields are left out, so two
            // grids that differ only in rows give the same list.
            return listOf(id, headers.joinToString { it.stringify() })
        }
    }

    @Serializable
    object None : MarketDisplay() {
        /**
         * None has no fields and is a single object, so its list is empty.
         */
        override fun provideEqualityChecks(): List<String> {
            return emptyList()
        }
    }

    @Serializable
    data class TableDisplay(
        val id: String = "",
        val table: TableBetDisplayViewData,
        val title: TextGroupRowViewData? = null,
        val subtitle: TextGroupRowViewData? = null
    ) : MarketDisplay() {
        override fun provideEqualityChecks(): List<String> {
            // Title and subtitle are not in the list, so only id and the table's string count.
            return listOf(id, table.stringify())
        }
    }

    @Serializable
    data class TableGroupDisplay(
        val id: String = "",
        val groups: List<TableGroupDisplayViewData>,
        val header: TextItemViewData? = null,
        val expandAllText: String = "",
        val initialVisibleGroups: Int = 1,
        val action: TableBetDisplayAction = TableBetDisplayAction.Toggle
    ) : MarketDisplay() {
        /**
         * Action is left out. A null header contributes an empty string, and initialVisibleGroups
         * is added as its decimal text, so the default 1 becomes "1".
         */
        override fun provideEqualityChecks(): List<String> {
            return listOf(
                id,
                groups.joinToString { it.stringify() },
                expandAllText,
                header?.stringify() ?: "",
                initialVisibleGroups.toString()
            )
        }
    }

    @Serializable
    data class GridDisplayRow(
        val title: TextItemViewData,
        val subtitle: TextGroupRowViewData? = null,
        val selections: List<BetBoxItemViewData>,
        val titleWidthPercentage: Double,
        val columnVisibleCount: Int = 4
    )

    @Serializable
    data class MoveTheLineDisplay(
        val id: String,
        val title: TextGroupRowViewData?,
        val rows: List<TableDisplaySelectionRow>,
        val sliderRows: List<SliderDisplaySelectionRow>,
        val slider: SliderViewData,
        val listDisplay: MarketDisplay,
        val expandedFooter: TextGroupWithAction<ScreenInputAction>,
        val collapsedFooter: TextGroupWithAction<ScreenInputAction>,
    ) : MarketDisplay() {
        /**
         * Like None, this returns an empty list, so none of its fields, including the nested
         * listDisplay, appear in it.
         */
        override fun provideEqualityChecks(): List<String> {
            return emptyList()
        }
    }
}
