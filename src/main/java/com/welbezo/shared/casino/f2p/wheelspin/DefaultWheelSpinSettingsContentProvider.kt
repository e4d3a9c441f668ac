package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

/**
 * Builds the settings menu. The result is always a loaded state, never Loading, Empty or Error.
 * List order is display order.
 */
internal class DefaultWheelSpinSettingsContentProvider : WheelSpinSettingsContentProvider {

    override fun invoke(
        settings: WheelSpinSettings,
        termsAndConditionsUrl: String,
        isSoundsFeatureFlagEnabled: Boolean,
    ): ViewState<WheelSpinSettingsViewData.SettingsContent, Unit> = WheelSpinSettingsViewData
        .SettingsContent(
            title = "SETTINGS",
            items = listOfNotNull(
                WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
                    label = "SOUNDS",
                    isChecked = settings.soundsEnabled,
                    onClick = WheelSpinActionInput.Settings.Toggle.SoundsClick,
                ).takeIf {
                    // When the flag is off, `takeIf` yields null and `listOfNotNull` drops the
                    // item, so VIBRATION becomes first. The checkbox state comes from the settings
                    // passed in.
                    isSoundsFeatureFlagEnabled
                },
                WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
                    label = "VIBRATION",
                    isChecked = settings.vibrationEnabled,
                    onClick = WheelSpinActionInput.Settings.Toggle.VibrationClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    label = "HOW TO PLAY",
                    onClick = WheelSpinActionInput.Settings.WheelSpinGuideClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    label = "SCOREBOARD",
                    onClick = WheelSpinActionInput.Settings.ViewScoreboardClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    label = "VIEW PRIZE TABLE",
                    onClick = WheelSpinActionInput.Settings.ViewPrizeTableClick,
                ),
                WheelSpinSettingsViewData.SettingsContent.ActionItem(
                    label = "TERMS & CONDITIONS",
                    onClick = WheelSpinActionInput.Settings.TermsAndConditionsClick(
                        termsAndConditionsUrl = termsAndConditionsUrl,
                    ),
                ),
            ),
        ).toLoadedViewState()
}
