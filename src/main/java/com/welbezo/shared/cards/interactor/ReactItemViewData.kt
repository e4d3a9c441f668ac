/*
 * Serializable view data for a react item: a title and description, with or without a screen input
 * action.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
sealed class ReactItemViewData {
    @Serializable
    data class ReactItem(val title: String, val description: String) : ReactItemViewData()

    /**
     * ScreenInputAction needs its own serializer for this subclass to be serializable.
     */
    @Serializable
    data class ReactItemWithAction(val title: String, val description: String, val screenInputAction: ScreenInputAction) : ReactItemViewData()
}
