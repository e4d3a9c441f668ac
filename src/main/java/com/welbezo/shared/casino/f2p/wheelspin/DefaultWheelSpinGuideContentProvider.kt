package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

class DefaultWheelSpinGuideContentProvider :
    WheelSpinGuideContentProvider {
    /**
     * The steps are fixed text. Index starts at 1 and follows list order. Only step 2 has an icon,
     * the theme's wheel asset. The button sends Settings.CloseClick. This always returns a loaded
     * view state.
     */
    override fun invoke(theme: WheelSpinTheme): ViewState<WheelSpinSettingsViewData.WheelSpinGuideContent, Unit> =
        WheelSpinSettingsViewData
            .WheelSpinGuideContent(
                steps =
                    listOf(
                        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
                            index = 1,
                            description = "SPIN THE WHEEL",
                            modalOverlayText = "Press the Spin button to play",
                        ),
                        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
                            index = 2,
                            description = "WIN PRIZES",
                            modalOverlayText = "Win a range of prizes each day!",
                            icon = theme.wheelSpinGuide.wheelAsset,
                        ),
                        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
                            index = 3,
                            description = "USE YOUR REWARDS!",
                            modalOverlayText = "Claim your prize!",
                        ),
                    ),
                guideButton =
                    WheelSpinSettingsViewData.WheelSpinGuideContent.Button(
                        text = "PLAY GAME",
                        action = WheelSpinActionInput.Settings.CloseClick,
                    ),
            ).toLoadedViewState()
}
