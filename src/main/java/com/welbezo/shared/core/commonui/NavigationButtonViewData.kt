/*
 * Models a navigation button as either Back or Close, each carrying a caller-chosen action of type
 * T, in a serializable sealed hierarchy.
 */
package com.welbezo.shared.core.commonui

import kotlinx.serialization.Serializable

@Serializable
sealed class NavigationButtonViewData<T> {
    abstract val action: T

    @Serializable
    data class Back<T>(
        override val action: T,
    ) : NavigationButtonViewData<T>()

    @Serializable
    data class Close<T>(
        override val action: T,
    ) : NavigationButtonViewData<T>()
}
