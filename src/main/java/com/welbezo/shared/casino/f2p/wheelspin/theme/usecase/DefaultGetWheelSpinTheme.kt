package com.welbezo.shared.casino.f2p.wheelspin.theme.usecase

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.theme.ext.getAsset
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.Images
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.Lottie
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.NativeComponents
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.WheelSpinThemeFlavor
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreBackground
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.core.ui.Resources

/**
 * Builds the complete wheel-spin theme for whichever flavor is active when invoked. Component
 * styles override the image-based fallbacks wherever the component value is non-null.
 */
internal class DefaultGetWheelSpinTheme(
    private val getWheelSpinThemeFlavor: GetWheelSpinThemeFlavor,
) : GetWheelSpinTheme {

    /**
     * Computed once per instance, with one entry for every PrizeImage entry. It ignores the
     * flavor, so every flavor shares the same prize assets.
     */
    private val prizes = WheelSpinTheme.PrizeImage.entries.associateWith { it.getAsset() }

    override fun invoke(): WheelSpinTheme {
        // The flavor is resolved on every call rather than cached, so a changed config or debug
        // override takes effect on the next invoke.
        val flavor = getWheelSpinThemeFlavor.invoke()

        // Images, Lottie and NativeComponents are each looked up for the same flavor so that the
        // pieces of one theme always match.
        val images = Images.get(flavor)
        val lottie = Lottie.get(flavor)
        val components = NativeComponents.get(flavor)

        // Container, result background and wheel style use a component value when present and
        // otherwise fall back to a plain background built from the flavor's image.
        return WheelSpinTheme(
            // Assets
            assets = buildList {
                // The asset list goes in this order: images, then Lottie, then prizes. buildList
                // keeps duplicates, so an asset that appears in more than one source is listed
                // more than once.
                addAll(images.assets())
                addAll(lottie.assets())
                // Prize assets appear both here and in the prizes map passed separately below.
                addAll(prizes.values)
            },

            prizes = prizes,

            // Main
            mainScreen = WheelSpinTheme.MainScreen(
                background = CoreStyle(CoreBackground(images.background)),
                spinButton = WheelSpinTheme.MainScreen.SpinButton(
                    style = CoreButtonStyle(
                        normal = images.spinButton,
                        pressed = images.spinButtonPressed,
                    ),
                    overlayText = images.spinButtonOverlay,
                ),
                legalText = components.mainScreenLegalText,
                quickSettingsButton = WheelSpinTheme.MainScreen.QuickSettingsButton(
                    style = CoreButtonStyle(
                        normal = images.quickSettingsButton,
                        pressed = images.quickSettingsButtonPressed,
                    ),
                ),
                scoreboardButton = WheelSpinTheme.MainScreen.ScoreboardButton(
                    style = CoreButtonStyle(
                        normal = images.scoreboardButton,
                        pressed = images.scoreboardButtonPressed,
                    ),
                ),
            ),

            // Scrollbar
            scrollbar = components.scrollbar,

            // Countdown
            countdown = WheelSpinTheme.Countdown(
                header = components.countdownHeader,
                timerText = components.countdownTimer,
                digitUnits = components.countdownUnit,
                animation321 = lottie.countdown321,
            ),

            // Container
            container = components.container ?: WheelSpinTheme.Container(
                style = CoreStyle(
                    CoreBackground(background = images.container),
                ),
            ),

            // Result Dialog
            resultDialog = components.dialog,
            result = WheelSpinTheme.Result(
                style = CoreStyle(
                    components.resultPrizeBorder,
                    components.resultPrizeBackground ?: CoreBackground(background = images.resultPrizeBackground),
                ),
                title = WheelSpinTheme.Result.Title(
                    style = CoreStyle(CoreBackground(images.resultDialogTitle)),
                ),
                subText = components.resultPrizeSubText,
            ),

            // Onboarding
            wheelSpinGuide = WheelSpinTheme.WheelSpinGuide(
                title = components.wheelSpinGuideTitle,
                step = components.wheelSpinGuideStep,
                illustration = images.onboardingWheel,
            ),

            // Wheel
            wheel = WheelSpinTheme.Wheel(
                style = components.wheelBackground ?: CoreStyle(
                    CoreBackground(background = images.wheelBackground),
                ),
                frame = WheelSpinTheme.Wheel.Frame(
                    shadow = images.wheelFrameShadow,
                    outer = components.wheelFrameOuter,
                    inner = components.wheelFrameInner,
                    tiles = images.wheelFrame,
                ),
                lights = WheelSpinTheme.Wheel.Lights(
                    overlay = images.wheelLights,
                    idle = lottie.wheelLightsIdle,
                    spinning = lottie.wheelLightsSpinning,
                    win = lottie.wheelLightsWin,
                ),
                item = WheelSpinTheme.Wheel.Item(
                    style = CoreStyle(CoreBackground(images.wheelItemFrame)),
                ),
            ),
            wheelArrow = WheelSpinTheme.WheelArrow(
                style = CoreStyle(CoreBackground(images.wheelArrow)),
            ),

            // Prize Details
            prizePills = components.prizePills,
            prizeTable = components.prizeTable,

            // Quick Settings
            quickSettingsMenu = WheelSpinTheme.QuickSettingsMenu(
                style = components.quickSettingsMenuStyle,
                quickSettingsButtonPressed = WheelSpinTheme.QuickSettingsMenu.QuickSettingsButtonPressed(
                    style = CoreButtonStyle(
                        normal = images.quickSettingsButtonPressed,
                    ),
                ),
                soundsButtonEnabled = WheelSpinTheme.QuickSettingsMenu.SoundsButtonEnabled(
                    style = CoreButtonStyle(
                        normal = images.quickSettingsSoundsButtonEnabled,
                    ),
                ),
                soundsButtonDisabled = WheelSpinTheme.QuickSettingsMenu.SoundsButtonDisabled(
                    style = CoreButtonStyle(
                        normal = images.quickSettingsSoundsButtonDisabled,
                    ),
                ),
                vibrationButtonEnabled = WheelSpinTheme.QuickSettingsMenu.VibrationButtonEnabled(
                    style = CoreButtonStyle(
                        normal = images.quickSettingsVibrationButtonEnabled,
                    ),
                ),
                vibrationButtonDisabled = WheelSpinTheme.QuickSettingsMenu.VibrationButtonDisabled(
                    style = CoreButtonStyle(
                        normal = images.quickSettingsVibrationButtonDisabled,
                    ),
                ),
                settingsButton = WheelSpinTheme.QuickSettingsMenu.SettingsButton(
                    style = CoreButtonStyle(
                        normal = images.quickSettingsSettingsButton,
                    ),
                ),
            ),

            // Settings
            settings = components.settings,

            // Scoreboard
            scoreboard = components.scoreboard,

            // Game Logo
            gameLogo = WheelSpinTheme.GameLogo(
                animation = lottie.gameLogoAnimation,
                winAnimation = lottie.gameLogoAnimationWin,
            ),

            // Winning Animation
            winningAnimation = WheelSpinTheme.WinningAnimation(
                confetti = lottie.confetti,
                winShine = lottie.winShine,
            ),

            // Game Tile
            gameTile = WheelSpinTheme.GameTile(
                image = when (flavor) {
                    // This when is used as an expression with no else branch, so it must be
                    // exhaustive. Adding a WheelSpinThemeFlavor entry fails compilation until a
                    // game tile is mapped here.
                    WheelSpinThemeFlavor.DEFAULT -> CoreAsset.ResourceImage(Resources.Image.WHEELSPIN_GAME_TILE)
                    WheelSpinThemeFlavor.NFL -> CoreAsset.ResourceImage(Resources.Image.WHEELSPIN_NFL_GAME_TILE)
                },
            ),
        )
    }
}
