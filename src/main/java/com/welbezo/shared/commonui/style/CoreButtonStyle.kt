package com.welbezo.shared.commonui.style

import kotlinx.serialization.Serializable

/**
 * Only active is required; a missing inactive or pressed style falls back to active, so style()
 * never returns null.
 */
@Serializable
data class CoreButtonStyle(
    val active: CoreStyle,
    val inactive: CoreStyle? = null,
    val pressed: CoreStyle? = null,
) {
    // Builds background-only styles from images; note that pressed comes before inactive here.
    constructor(
        active: CoreAsset.Image,
        pressed: CoreAsset.Image? = null,
        inactive: CoreAsset.Image? = null
    ) : this(
        active = CoreStyle(background = CoreBackground(active)),
        inactive = inactive?.let { CoreStyle(background = CoreBackground(it)) },
        pressed = pressed?.let { CoreStyle(background = CoreBackground(it)) }
    )

    // Returns the style for the given state, falling back to the active style when none is set.
    fun style(buttonState: CoreButtonState): CoreStyle {
        // This when covers every CoreButtonState, so a new state will not compile until it is
        // mapped here.
        return when (buttonState) {
            CoreButtonState.ACTIVE -> active
            CoreButtonState.INACTIVE -> inactive ?: active
            CoreButtonState.PRESSED -> pressed ?: active
        }
    }
}
