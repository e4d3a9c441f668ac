/*
 * Bundles a button's view data with a caller-chosen action of any type, an optional layout weight,
 * and a tap-tracking action that defaults to one built from button.primary.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.Serializable

@Serializable
data class ButtonWithAction<T>(
    val button: ButtonViewData,
    val action: T,
    override val weight: Float? = null,
    override val rumTapAction: RUMTapAction? = RUMTapAction(button.primary)
) : StringifiedEquality, BaseViewData, TrackableViewData {
    /**
     * When rumTapAction is null, the copy keeps it null, so the given attributes are dropped.
     */
    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>): ButtonWithAction<T> {
        return copy(
            rumTapAction = rumTapAction?.copy(attributes = attributes)
        )
    }

    override fun provideEqualityChecks(): List<String> = listOf(action.toString(), button.stringify())
}
