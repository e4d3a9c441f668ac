/*
 * Wraps an icon with a typed action as a tappable, tracked element; equality checks use only the
 * icon's stringified form, so those checks ignore the action and weight.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.Serializable

@Serializable
data class IconViewDataWithAction<T : ActionInput>(
    val iconViewData: IconViewData,
    val action: T,
    override val weight: Float? = null,
    override val rumTapAction: RUMTapAction? = RUMTapAction(iconViewData.toString())
) : BaseViewData, TrackableViewData {
    override fun provideEqualityChecks(): List<String> {
        return listOf("${iconViewData.stringify()}")
    }

    /**
     * Returns a copy; when rumTapAction is null it stays null and the given attributes are
     * dropped.
     */
    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>): IconViewDataWithAction<T> {
        return this.copy(rumTapAction = this.rumTapAction?.copy(attributes = attributes))
    }
}
