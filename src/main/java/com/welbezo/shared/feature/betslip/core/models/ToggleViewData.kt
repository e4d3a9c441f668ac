/*
 * Holds a toggle's on state, enabled color and action; equality checks compare their string forms,
 * and addRumAttributes returns a copy with tagged tap tracking.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.analytics.CoreAnalyticProperty

/**
 * The default tap action is labelled with toggleAction.toString().
 */
data class ToggleViewData<T>(
    val toggleOn: Boolean,
    val toggleEnabledColor: String = "#51CE60",
    val toggleAction: T,
    override val weight: Float? = null,
    override val rumTapAction: RUMTapAction? = RUMTapAction(toggleAction.toString())
) : BaseViewData, TrackableViewData {
    /**
     * Provides a list of string-based mechanisms for quickly comparing
     * the equality of two objects of this type.
     */
    override fun provideEqualityChecks() = listOf(
        toggleOn.toString(),
        toggleEnabledColor,
        toggleAction.toString()
    )

    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>): ToggleViewData<T> {
        // If rumTapAction is null, the copy stays null and the attributes are dropped; this
        // instance is left unchanged.
        return this.copy(
            rumTapAction = this.rumTapAction?.copy(
                attributes = attributes
            )
        )
    }
}
