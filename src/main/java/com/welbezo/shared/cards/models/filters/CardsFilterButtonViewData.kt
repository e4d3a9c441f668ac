/*
 * Describes the buttons of a card filter bar as one sealed hierarchy, so callers can branch
 * exhaustively over a divider, a round icon button and an outlined labelled button; only the two
 * button kinds carry a ScreenInputAction.
 */
package com.welbezo.shared.cards.models.filters

import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

import kotlinx.serialization.Serializable

@Serializable
sealed class CardsFilterButtonViewData {
    /**
     * Every variant, dividers included, must supply an id.
     */
    abstract val id: String

    /**
     * A visual separator that carries no action.
     */
    data class ButtonDividerViewData(
        override val id: String,
        val width: Double,
        val color: String,
    ) : CardsFilterButtonViewData()

    data class CircularButtonViewData(
        override val id: String,
        val icon: IconViewData.Local,
        val action: ScreenInputAction,
    ) : CardsFilterButtonViewData()

    data class OutlineButtonViewData(
        override val id: String,
        val title: TextItemViewData,
        val filterBadge: FilterBadge? = null,
        val trailingIcon: IconViewData.Local,
        val backgroundColor: String,
        val borderViewData: BorderViewData,
        val action: ScreenInputAction,
    ) : CardsFilterButtonViewData()
}
