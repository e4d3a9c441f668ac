/*
 * Pairs a text group with a typed action; the tap-tracking record defaults to one named from the
 * group's debug text.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import kotlinx.serialization.Serializable

@Serializable
data class TextGroupWithAction<T : ActionInput>(
    val textGroup: TextGroupViewData,
    val action: T,
    override val weight: Float? = null,
    override val rumTapAction: RUMTapAction? = RUMTapAction(textGroup.debugText()),
) : BaseViewData, TrackableViewData {
    /**
     * Only the text group's string form is listed; the action, weight and tap record are left out.
     */
    override fun provideEqualityChecks(): List<String> = listOf(textGroup.stringify())
    /**
     * Returns a copy with the tap record's attributes replaced; a null rumTapAction stays null in
     * the copy.
     */
    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>) =
        copy(rumTapAction = rumTapAction?.copy(attributes = attributes))
}
