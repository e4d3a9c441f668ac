/*
 * Serializable view data for a slider button, holding its text, icon, colors and active/loading
 * flags; it supplies strings for its StringifiedEquality checks, and an extension pairs it with an
 * action.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.core.StringifiedEquality

import kotlinx.serialization.Serializable

@Serializable
data class SliderButtonViewData(
    val id: String,
    val buttonTrackText: TextGroupViewData,
    val sliderIcon: IconViewData,
    val sliderBackgroundColor: String,
    val activeTrackColor: String,
    val inactiveTrackColor: String,
    val active: Boolean,
    val loading: Boolean,
): StringifiedEquality {
    /**
     * Only buttonTrackText.text.text is listed from the text group, and the flags enter as "true"
     * or "false".
     */
    override fun provideEqualityChecks(): List<String> = listOf(
        id,
        buttonTrackText.text.text,
        "$active",
        sliderIcon.stringify(),
        sliderBackgroundColor,
        activeTrackColor,
        inactiveTrackColor,
        "$loading"
    )
}

/**
 * Wraps this button with any action value.
 */
fun <T>SliderButtonViewData.withAction(action: T): SliderButtonWithAction<T> =
    SliderButtonWithAction(this, action)
