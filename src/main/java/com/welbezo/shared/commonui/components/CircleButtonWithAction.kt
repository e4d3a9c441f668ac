/*
 * Serializable view data for a round icon button that carries a typed action payload and a
 * tap-tracking record named from the icon's string form. Equality goes through a fixed list of
 * strings, and addRumAttributes returns a changed copy instead of mutating the button.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.Serializable

@Serializable
data class CircleButtonWithAction<T : ActionInput>(
    val id: String,
    val icon: IconViewData,
    val backgroundRadius: Double,
    val backgroundColor: String = "#00FFFFFF",
    val primaryColor: String = "#FFFFFF",
    val action: T,
    override val weight: Float? = null,
    override val rumTapAction: RUMTapAction? = RUMTapAction(icon.toString())
) : StringifiedEquality, BaseViewData, TrackableViewData {
    /**
     * When rumTapAction is null the safe call keeps it null, so the given attributes are silently
     * dropped.
     */
    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>): CircleButtonWithAction<T> {
        return copy(
            rumTapAction = rumTapAction?.copy(
                attributes = attributes
            )
        )
    }

    /**
     * Radius, primary color, weight and rumTapAction are left out, so they play no part in these
     * checks.
     */
    override fun provideEqualityChecks(): List<String> = listOf(id, icon.toString(), backgroundColor, action.toString())
}
