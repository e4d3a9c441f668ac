package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so kotlinx.serialization rejects a theme missing any key rather
 * than filling it in.
 */
@Serializable
data class  WheelSpinTheme (
    val quickSettingsMenu: QuickSettingsMenu,
)
{
    /**
     * Each button state is a separate required field; the menu-wide style comes from
     * CoreStyleable.
     */
    @Serializable
    data class QuickSettingsMenu(
        override val style: CoreStyle,
        val quickSettingsButtonPressed: QuickSettingsButtonPressed,
        val soundsButtonEnabled: SoundsButtonEnabled,
        val soundsButtonDisabled: SoundsButtonDisabled,
        val vibrationButtonEnabled: VibrationButtonEnabled,
        val vibrationButtonDisabled: VibrationButtonDisabled,
        val settingsButton: SettingsButton,
    ) : CoreStyleable
    {
        // Holds only a button style, which is what CoreButtonStyleable requires.
        @Serializable
        data class QuickSettingsButtonPressed(
            override val buttonStyle: CoreButtonStyle
        ) : CoreButtonStyleable
    }
}
