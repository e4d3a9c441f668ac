/*
 * Models filter controls as plain data with two kinds: a collapsible container that holds its
 * selection items and an optional badge, and a single selection item that can stand alone or sit
 * inside a container. Both kinds carry a background colour and an action.
 */
package com.welbezo.shared.cards.models.filters

import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.NetworkIconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Because the interface is sealed, an exhaustive when over it needs only these two cases, and
 * adding a case makes such whens fail to compile.
 */
sealed interface CardsFilterViewData {

    /**
     * Both cases expose this, so code can read it without first checking which kind it holds.
     */
    val action: ScreenInputAction
    /**
     * A plain String whose format nothing here checks.
     */
    val backgroundColor: String

    /**
     * An interactive filter button which can be expanded / collapsed
     */
    data class CardsFilterContainerViewData(
        val id: String,
        val logo: NetworkIconViewData? = null,
        val expansionIcon: IconViewData.Local? = null,
        val title: TextItemViewData,
        val isExpanded: Boolean,
        val filterBadge: FilterBadge? = null,
        val filterItems: List<CardsFilterSelectionViewData>,
        override val backgroundColor: String,
        override val action: ScreenInputAction
    ) : CardsFilterViewData

    /**
     * An interactive filter button representing top-level filters and selection within an expanded
     * group of filters.
     */
    data class CardsFilterSelectionViewData(
        val id: String,
        val selectorData: FilterSelectorType = FilterSelectorType.None,
        val icon: NetworkIconViewData? = null,
        val title: TextItemViewData,
        val subtitle: TextItemViewData? = null,
        val borderViewData: BorderViewData? = null,
        val isInsideContainer: Boolean = false,
        override val backgroundColor: String,
        override val action: ScreenInputAction,
    ) : CardsFilterViewData

}
