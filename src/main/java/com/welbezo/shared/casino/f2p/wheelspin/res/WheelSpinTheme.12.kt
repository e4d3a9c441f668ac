package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import kotlinx.serialization.Serializable

// Theme of the wheel spin feature: the quick settings menu
// and its button styles for settings, sounds and vibration.
@Serializable
class WheelSpinTheme {
    /**
     * Default serial names are fully qualified class names, so moving or renaming any nested class
     * changes them.
     */
    @Serializable
    data class QuickSettingsMenu(
        override val style: CoreStyle
    ) : CoreStyleable {

        @Serializable
        data class SettingsButton(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable

        /**
         * Disabled and enabled sound states are separate types, each with its own button style.
         */
        @Serializable
        data class SoundsButtonDisabled(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable

        @Serializable
        data class SoundsButtonEnabled(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable

        @Serializable
        data class VibrationButtonDisabled(override val buttonStyle: CoreButtonStyle) : CoreButtonStyleable
    }
}
