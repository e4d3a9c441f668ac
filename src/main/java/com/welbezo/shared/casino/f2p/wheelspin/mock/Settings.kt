package com.welbezo.shared.casino.f2p.wheelspin.mock

import androidx.annotation.VisibleForTesting
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.core.toLoadedViewState

/**
 * One shared instance: the full settings view data below wraps this same object, so both mocks
 * always agree.
 */
val mockWheelSpinSettingsContentViewData by lazy { createMockWheelSpinSettingsContentViewData() }

@VisibleForTesting
val mockWheelSpinSettingsViewData: WheelSpinSettingsViewData by lazy { createMockWheelSpinSettingsViewData() }

/**
 * Theme stays null while the content is already wrapped as loaded, so this mock covers the loaded
 * state.
 */
private fun createMockWheelSpinSettingsViewData(): WheelSpinSettingsViewData {
    return WheelSpinSettingsViewData(
        theme = null,
        closeButton = WheelSpinSettingsViewData.CloseButton,
        backButton = WheelSpinSettingsViewData.BackButton,
        viewState = mockWheelSpinSettingsContentViewData.toLoadedViewState(),
    )
}

private fun createMockWheelSpinSettingsContentViewData() = WheelSpinSettingsViewData.SettingsContent(
    title = "SETTINGS",
    content = listOf(
        WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
            title = "SOUNDS",
            checkBoxChecked = true,
            onClick = WheelSpinActionInput.Settings.Toggle.SoundsClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
            title = "MUSIC",
            checkBoxChecked = false,
            onClick = WheelSpinActionInput.Settings.Toggle.MusicClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
            title = "VIBRATION",
            checkBoxChecked = true,
            onClick = WheelSpinActionInput.Settings.Toggle.VibrationClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.ActionItem(
            title = "HOW TO PLAY",
            onClick = WheelSpinActionInput.Settings.WheelSpinGuideClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.ActionItem(
            title = "VIEW PRIZE TABLE",
            onClick = WheelSpinActionInput.Settings.ViewPrizeTableClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.ActionItem(
            title = "TERMS & CONDITIONS",
            onClick = WheelSpinActionInput.Settings.TermsAndConditionsClick(annotatedString = ""),
        ),
    ),
)
