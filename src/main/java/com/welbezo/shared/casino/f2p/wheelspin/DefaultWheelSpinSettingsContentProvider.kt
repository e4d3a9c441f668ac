/*
 * Builds the wheel spin settings menu as a view state that is always loaded. It holds a title,
 * checkboxes for sounds and vibration that mirror the current settings, and action items for how
 * to play, scoreboard, prize table and terms. The sounds checkbox appears only when its feature
 * flag is on, so the menu has five or six items in fixed order.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

internal class DefaultWheelSpinSettingsContentProvider : WheelSpinSettingsContentProvider {

    /**
     * The terms URL is passed unchanged into the click action, and this never returns a Loading,
     * Empty or Error state.
     */
    override fun invoke(
        settings: WheelSpinSettings,
        termsAndConditionsUrl: String,
        isSoundsFeatureFlagEnabled: Boolean,
    ): ViewState<WheelSpinSettingsViewData.SettingsContent, Unit> = WheelSpinSettingsViewData
        .SettingsContent(
            title = "SETTINGS",
            items = listOfNotNull(
                WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
                    name = "SOUNDS",
                    checked = settings.soundsEnabled,
                    clickAction = WheelSpinActionInput.Settings.Toggle.SoundsClick,
                ).takeIf {
                    // takeIf gives null when the flag is off and listOfNotNull drops it, making
                    // VIBRATION the first item; the quick-settings bar shows its sounds button
                    // with no such check.
                    isSoundsFeatureFlagEnabled
                },
                WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
                    name = "VIBRATION",
                    checked = settings.vibrationEnabled,
                    clickAction = WheelSpinActionInput.Settings.Toggle.VibrationClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    name = "HOW TO PLAY",
                    clickAction = WheelSpinActionInput.Settings.WheelSpinGuideClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    name = "SCOREBOARD",
                    clickAction = WheelSpinActionInput.Settings.ViewScoreboardClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    name = "VIEW PRIZE TABLE",
                    clickAction = WheelSpinActionInput.Settings.ViewPrizeTableClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    name = "TERMS & CONDITIONS",
                    clickAction = WheelSpinActionInput.Settings.TermsAndConditionsClick(
                        url = termsAndConditionsUrl,
                    ),
                ),
            ),
        ).toLoadedViewState()
}
