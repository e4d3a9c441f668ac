/*
 * Describes one serializable market header row, made of an optional icon, a title text group,
 * trailing icons and an action, with the expanded state worked out from those icons.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * isExpanded defaults to true only when trailingIcons contains CHEVRON_UP_SMALL, so
 * [CHEVRON_UP_SMALL] gives true and an empty list gives false.
 */
@Serializable
data class MarketHeaderRowViewData(
    val icon: String?,
    val title: TextGroupRowViewData,
    val trailingIcons: List<CommonIcon>,
    val action: ScreenInputAction,
    val isExpanded: Boolean = trailingIcons.contains(CommonIcon.CHEVRON_UP_SMALL),
) : StringifiedEquality {
    /**
     * Lists only the stringified title and the comma-joined icon names, so icon, action and an
     * explicitly passed isExpanded are left out.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            title.stringify(),
            trailingIcons.joinToString { it.name }
        )
    }
}
