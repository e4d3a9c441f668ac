/*
 * Serializable view data for one boosted bet box selection, holding its display text, selection
 * flag, market state, colours and a tap-tracking action.
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.Serializable

/**
 * The default rumTapAction is named from id and stores the negation of isSelected, so an
 * unselected item reports selected = true.
 */
@Serializable
data class BoostedBetBoxItemViewData(
    val id: Int,
    val displayText: TextItemViewData,
    val isSelected: Boolean,
    val marketSelectionId: String,
    val marketState: BetBoxMarketState,
    val backgroundColor: String? = null,
    @Deprecated("Deprecated")
    val textColor: String?,
    override val rumTapAction: RUMTapAction = RUMTapAction(
        name = "Boosted selection ID $id",
        attributes = mapOf("selected" to (!isSelected).toCoreAnalyticProperty())
    )
) : TrackableViewData, StringifiedEquality {
    /**
     * Only id, isSelected, marketSelectionId, marketState and backgroundColor are compared, so
     * displayText, textColor and rumTapAction never affect equality.
     */
    override fun provideEqualityChecks(): List<String> {
        // listOfNotNull drops a null backgroundColor.
        return listOfNotNull(
            id.toString(), isSelected.toString(), marketSelectionId,
            marketState.name, backgroundColor
        )
    }
}
