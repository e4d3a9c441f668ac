/*
 * Builds mock data for the wheel-spin settings screen: a settings list and the full screen view
 * data that shows it. The list holds three checkbox toggles (sounds, music, vibration) and three
 * action rows, each bound to its own WheelSpinActionInput click. The full view data wraps that
 * same list as loaded content and leaves quick settings null. Both values are lazy, so reading
 * mockWheelSpinSettingsViewData first builds the content mock.
 */
package com.welbezo.shared.casino.f2p.wheelspin.mock

import androidx.annotation.VisibleForTesting
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.core.toLoadedViewState

/**
 * The wrapper below reuses this public instance, so the standalone content and the loaded screen
 * content are the same object.
 */
val mockWheelSpinSettingsContentViewData by lazy { createMockWheelSpinSettingsContentViewData() }

@VisibleForTesting
val mockWheelSpinSettingsViewData: WheelSpinSettingsViewData by lazy { createMockWheelSpinSettingsViewData() }

/**
 * Quick settings stay null while the content is already wrapped as loaded, so this mock covers the loaded
 * state.
 */
private fun createMockWheelSpinSettingsViewData(): WheelSpinSettingsViewData {
    return WheelSpinSettingsViewData(
        quickSettingsViewData = null,
        closeButton = WheelSpinSettingsViewData.CloseButton,
        backButton = WheelSpinSettingsViewData.BackButton,
        contentViewState = mockWheelSpinSettingsContentViewData.toLoadedViewState(),
    )
}

/**
 * The checkbox states are fixed: sounds and vibration are checked and music is not, so the mock
 * shows both checked and unchecked rows.
 */
private fun createMockWheelSpinSettingsContentViewData() = WheelSpinSettingsViewData.SettingsContent(
    title = "SETTINGS",
    items = listOf(
        WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
            name = "SOUNDS",
            checked = true,
            clickAction = WheelSpinActionInput.Settings.Toggle.SoundsClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
            name = "MUSIC",
            checked = false,
            clickAction = WheelSpinActionInput.Settings.Toggle.MusicClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.CheckBoxItem(
            name = "VIBRATION",
            checked = true,
            clickAction = WheelSpinActionInput.Settings.Toggle.VibrationClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.ActionItem(
            name = "HOW TO PLAY",
            clickAction = WheelSpinActionInput.Settings.WheelSpinGuideClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.ActionItem(
            name = "VIEW PRIZE TABLE",
            clickAction = WheelSpinActionInput.Settings.ViewPrizeTableClick,
        ),
        WheelSpinSettingsViewData.SettingsContent.ActionItem(
            name = "TERMS & CONDITIONS",
            clickAction = WheelSpinActionInput.Settings.TermsAndConditionsClick(url = ""),
        ),
    ),
)
