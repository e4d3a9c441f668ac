/*
 * Builds the fixed wheel-spin how-to-play guide, three numbered steps and a play button, as an
 * already-loaded view state. All text is hardcoded, and only the second step's asset comes from
 * the theme.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

class DefaultWheelSpinGuideContentProvider :
    WheelSpinGuideContentProvider {
    /**
     * Never suspends or fails, because it returns a loaded state directly. Steps carry explicit
     * numbers 1 to 3 rather than taking them from list position, so reordering the list would not
     * renumber them. Only step 2 sets an asset, taken from theme.wheelSpinGuide.wheelAsset. The
     * play button's click action is WheelSpinActionInput.Settings.CloseClick.
     */
    override fun invoke(theme: WheelSpinTheme): ViewState<WheelSpinSettingsViewData.WheelSpinGuideContent, Unit> =
        WheelSpinSettingsViewData
            .WheelSpinGuideContent(
                steps =
                    listOf(
                        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
                            number = 1,
                            title = "SPIN THE WHEEL",
                            description = "Press the Spin button to play",
                        ),
                        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
                            number = 2,
                            title = "WIN PRIZES",
                            description = "Win a range of prizes each day!",
                            asset = theme.wheelSpinGuide.wheelAsset,
                        ),
                        WheelSpinSettingsViewData.WheelSpinGuideContent.Step(
                            number = 3,
                            title = "USE YOUR REWARDS!",
                            description = "Claim your prize!",
                        ),
                    ),
                playGameButton =
                    WheelSpinSettingsViewData.WheelSpinGuideContent.Button(
                        text = "PLAY GAME",
                        clickAction = WheelSpinActionInput.Settings.CloseClick,
                    ),
            ).toLoadedViewState()
}
