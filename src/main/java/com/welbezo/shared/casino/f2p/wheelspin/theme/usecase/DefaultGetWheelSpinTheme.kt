/*
 * Builds the full wheel-spin theme for the flavor returned by the injected flavor lookup. Each
 * call resolves the flavor first. It then fetches three flavor-specific groups (images, Lottie
 * animations and native component styles) and maps their fields onto the nested WheelSpinTheme
 * sections. Only the prize images are built once per instance and reused. Several sections use a
 * component style when the flavor supplies one and fall back to an image background when it is
 * null. The game tile asset is the only part picked here directly by a `when` on the flavor.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.usecase

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.theme.ext.asset
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.Images
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.Lottie
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.NativeComponents
import com.welbezo.shared.casino.f2p.wheelspin.theme.model.WheelSpinThemeFlavor
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreBackground
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.core.ui.Resources

internal class DefaultGetWheelSpinTheme(
    private val getWheelSpinThemeFlavor: GetWheelSpinThemeFlavor,
) : GetWheelSpinTheme {

    /**
     * Maps every PrizeImage entry to its asset once, at construction. The same map feeds both the
     * preloaded asset list and the `prizes` field, so the two always agree on which prize assets
     * exist.
     */
    private val prizes = WheelSpinTheme.PrizeImage.entries.associateWith { it.asset }

    /**
     * Nothing but `prizes` is cached. The flavor and every group derived from it are looked up
     * again on each call, and a new WheelSpinTheme is returned each time.
     */
    override fun invoke(): WheelSpinTheme {
        val flavor = getWheelSpinThemeFlavor.invoke()

        // All three groups are keyed by the same flavor, so images, animations and component
        // styles come from one matching set. Mixing flavors here would pair one flavor's
        // components with another's artwork.
        val images = Images.get(flavor)
        val lottie = Lottie.get(flavor)
        val components = NativeComponents.get(flavor)

        // `container`, the result prize background and the wheel style follow one rule: take the
        // component value if it is non-null, else wrap the matching image in a CoreBackground. For
        // example, a flavor whose `components.container` is null gets a container styled from
        // `images.container`. The quick-settings pressed image is used twice: as the pressed state
        // of the main-screen button and as the active state of the menu's pressed-button entry.
        return WheelSpinTheme(
            // Assets
            assets = buildList {
                // Some image slots can be null for a given flavor, so nulls are dropped before the
                // images are added. Lottie assets are added without filtering. The list keeps
                // insertion order (images, then animations, then prize images) and does not remove
                // duplicates.
                addAll(images.assets().filterNotNull())
                addAll(lottie.assets())
                // Prize assets are added last so that every prize image is included in the asset
                // list, whatever the flavor.
                addAll(prizes.values)
            },

            prizes = prizes,

            // Main
            mainScreen = WheelSpinTheme.MainScreen(
                style = CoreStyle(CoreBackground(images.background)),
                spinButton = WheelSpinTheme.MainScreen.SpinButton(
                    buttonStyle = CoreButtonStyle(
                        active = images.spinButton,
                        pressed = images.spinButtonPressed,
                    ),
                    overlay = images.spinButtonOverlay,
                ),
                legalText = components.mainScreenLegalText,
                quickSettingsButton = WheelSpinTheme.MainScreen.QuickSettingsButton(
                    buttonStyle = CoreButtonStyle(
                        active = images.quickSettingsButton,
                        pressed = images.quickSettingsButtonPressed,
                    ),
                ),
                scoreboardButton = WheelSpinTheme.MainScreen.ScoreboardButton(
                    buttonStyle = CoreButtonStyle(
                        active = images.scoreboardButton,
                        pressed = images.scoreboardButtonPressed,
                    ),
                ),
            ),

            // Scrollbar
            scrollbar = components.scrollbar,

            // Countdown
            countdown = WheelSpinTheme.Countdown(
                header = components.countdownHeader,
                timer = components.countdownTimer,
                unit = components.countdownUnit,
                animation = lottie.countdown321,
            ),

            // Container
            container = components.container ?: WheelSpinTheme.Container(
                style = CoreStyle(
                    CoreBackground(asset = images.container),
                ),
            ),

            // Result Dialog
            dialog = components.dialog,
            result = WheelSpinTheme.Result(
                style = CoreStyle(
                    components.resultPrizeBorder,
                    components.resultPrizeBackground ?: CoreBackground(asset = images.resultPrizeBackground),
                ),
                title = WheelSpinTheme.Result.Title(
                    style = CoreStyle(CoreBackground(images.resultDialogTitle)),
                ),
                prizeSubText = components.resultPrizeSubText,
            ),

            // Onboarding
            wheelSpinGuide = WheelSpinTheme.WheelSpinGuide(
                title = components.wheelSpinGuideTitle,
                step = components.wheelSpinGuideStep,
                wheelAsset = images.onboardingWheel,
            ),

            // Wheel
            wheel = WheelSpinTheme.Wheel(
                style = components.wheelBackground ?: CoreStyle(
                    CoreBackground(asset = images.wheelBackground),
                ),
                frame = WheelSpinTheme.Wheel.Frame(
                    shadow = images.wheelFrameShadow,
                    outer = components.wheelFrameOuter,
                    inner = components.wheelFrameInner,
                    asset = images.wheelFrame,
                ),
                lights = WheelSpinTheme.Wheel.Lights(
                    inactive = images.wheelLights,
                    idleAnimation = lottie.wheelLightsIdle,
                    spinningAnimation = lottie.wheelLightsSpinning,
                    winAnimation = lottie.wheelLightsWin,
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
                    buttonStyle = CoreButtonStyle(
                        active = images.quickSettingsButtonPressed,
                    ),
                ),
                soundsButtonEnabled = WheelSpinTheme.QuickSettingsMenu.SoundsButtonEnabled(
                    buttonStyle = CoreButtonStyle(
                        active = images.quickSettingsSoundsButtonEnabled,
                    ),
                ),
                soundsButtonDisabled = WheelSpinTheme.QuickSettingsMenu.SoundsButtonDisabled(
                    buttonStyle = CoreButtonStyle(
                        active = images.quickSettingsSoundsButtonDisabled,
                    ),
                ),
                vibrationButtonEnabled = WheelSpinTheme.QuickSettingsMenu.VibrationButtonEnabled(
                    buttonStyle = CoreButtonStyle(
                        active = images.quickSettingsVibrationButtonEnabled,
                    ),
                ),
                vibrationButtonDisabled = WheelSpinTheme.QuickSettingsMenu.VibrationButtonDisabled(
                    buttonStyle = CoreButtonStyle(
                        active = images.quickSettingsVibrationButtonDisabled,
                    ),
                ),
                settingsButton = WheelSpinTheme.QuickSettingsMenu.SettingsButton(
                    buttonStyle = CoreButtonStyle(
                        active = images.quickSettingsSettingsButton,
                    ),
                ),
            ),

            // Settings
            settings = components.settings,

            // Scoreboard
            scoreboard = components.scoreboard,

            // Game Logo
            gameLogo = WheelSpinTheme.GameLogo(
                defaultAnimation = lottie.gameLogoAnimation,
                winAnimation = lottie.gameLogoAnimationWin,
            ),

            // Winning Animation
            winningAnimation = WheelSpinTheme.WinningAnimation(
                confetti = lottie.confetti,
                winShine = lottie.winShine,
            ),

            // Game Tile
            gameTile = WheelSpinTheme.GameTile(
                asset = when (flavor) {
                    // The `when` has no else branch, so it must cover every WheelSpinThemeFlavor
                    // entry. Adding a new flavor to the enum stops this from compiling until a
                    // tile resource is chosen for it.
                    WheelSpinThemeFlavor.DEFAULT -> CoreAsset.ResourceImage(Resources.Image.WHEELSPIN_GAME_TILE)
                    WheelSpinThemeFlavor.NFL -> CoreAsset.ResourceImage(Resources.Image.WHEELSPIN_NFL_GAME_TILE)
                },
            ),
        )
    }
}
