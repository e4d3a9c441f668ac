/*
 * Builds the wheel spin quick-settings bar from the current settings and theme as four buttons in
 * a fixed order: quick settings, sounds, vibration, settings. Only the sounds and vibration
 * buttons depend on the settings, taking their enabled or disabled theme style from the matching
 * flag. Each item pairs a button style with the action input sent when it is clicked.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

internal class DefaultWheelSpinQuickSettingsContentProvider : WheelSpinQuickSettingsContentProvider {

    /**
     * This is a pure mapping with no state, so the same settings and theme always give the same
     * list, and the bar must be rebuilt after a toggle for a style to change.
     */
    override fun invoke(
        settings: WheelSpinSettings,
        theme: WheelSpinTheme,
    ): WheelSpinSettingsViewData.QuickSettingsViewData {
        val quickSettingsMenuTheme = theme.quickSettingsMenu
        return WheelSpinSettingsViewData.QuickSettingsViewData(
            listOf(
                WheelSpinSettingsViewData.QuickSettingsViewData.Item(
                    buttonStyle = quickSettingsMenuTheme.quickSettingsButtonPressed.buttonStyle,
                    clickAction = WheelSpinActionInput.QuickSettingsClick,
                ),
                WheelSpinSettingsViewData.QuickSettingsViewData.Item(
                    buttonStyle = settings.soundsEnabled.let {
                        // The flag picks only the style; the click action is the same toggle
                        // either way, so flipping the stored value is left to whoever handles
                        // SoundsClick.
                        if (it) {
                            quickSettingsMenuTheme.soundsButtonEnabled
                        } else {
                            quickSettingsMenuTheme.soundsButtonDisabled
                        }
                    }.buttonStyle,
                    clickAction = WheelSpinActionInput.Settings.Toggle.SoundsClick,
                ),
                WheelSpinSettingsViewData.QuickSettingsViewData.Item(
                    buttonStyle = settings.vibrationEnabled.let {
                        // Same rule as sounds: true picks vibrationButtonEnabled, false picks
                        // vibrationButtonDisabled.
                        if (it) {
                            quickSettingsMenuTheme.vibrationButtonEnabled
                        } else {
                            quickSettingsMenuTheme.vibrationButtonDisabled
                        }
                    }.buttonStyle,
                    clickAction = WheelSpinActionInput.Settings.Toggle.VibrationClick,
                ),
                WheelSpinSettingsViewData.QuickSettingsViewData.Item(
                    buttonStyle = quickSettingsMenuTheme.settingsButton.buttonStyle,
                    clickAction = WheelSpinActionInput.SettingsClick,
                ),
            ),
        )
    }
}
