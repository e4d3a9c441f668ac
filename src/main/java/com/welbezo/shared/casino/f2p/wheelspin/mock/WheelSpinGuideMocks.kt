package com.welbezo.shared.casino.f2p.wheelspin.mock

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

/**
 * How to play state
 */
val mockWheelSpinGuide = WheelSpinSettingsViewData.WheelSpinGuideContent(
    steps = listOf(
        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
            number = 1,
            title = "SPIN THE WHEEL",
            description = "Press the Spin button to play"
        ),
        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
            number = 2,
            title = "WIN PRIZES",
            description = "Win a range of prizes each day!",
            asset = mockWheelSpinTheme.wheelSpinGuide.wheelAsset,
        ),
        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
            number = 3,
            title = "USE YOUR REWARDS!",
            description = "Claim your prize!"
        ),
    ),
    playGameButton = WheelSpinSettingsViewData.WheelSpinGuideContent.Button(
        text = "PLAY GAME",
        clickAction = WheelSpinActionInput.Settings.CloseClick
    ),
)
