/*
 * User inputs the limits-adding screen sends to its handler: navigation presses, typed text, a
 * selected type name and an add request.
 */
package com.welbezo.shared.limitsV2

sealed class AddLimitsInputActions {
    data object BackPressed : AddLimitsInputActions()

    data object ClosePressed : AddLimitsInputActions()

    data class InputUpdated(val input: String) : AddLimitsInputActions()

    data class LimitTypeSelected(val type: String) : AddLimitsInputActions()

    data object AddLimit : AddLimitsInputActions()
}
