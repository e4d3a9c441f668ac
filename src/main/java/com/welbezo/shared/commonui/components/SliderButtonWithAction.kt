/*
 * Serializable pairing of slider button data with an action of any type, supplying strings for
 * StringifiedEquality.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.core.StringifiedEquality

import kotlinx.serialization.Serializable

@Serializable
data class SliderButtonWithAction<T>(
    val button: SliderButtonViewData,
    val action: T,
): StringifiedEquality {
    /**
     * The action enters through its toString() form.
     */
    override fun provideEqualityChecks(): List<String> =
        listOf(
            "$action",
            button.stringify()
        )
}
