/*
 * Holds the image set for each wheel-spin theme, with each slot resolved from a Resources.Image
 * entry through toCoreAsset. The sealed base class supplies the default art as constructor
 * defaults, and each theme subclass overrides only the slots it re-skins, inheriting the rest.
 * Callers pick a theme with the companion get, passing a WheelSpinThemeFlavor. They then read
 * single slots or call assets() to get the whole set, for example to preload it.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.model

import com.welbezo.shared.casino.f2p.wheelspin.ext.toCoreAsset
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.core.ui.Resources

/**
 * Three slots, container, wheelBackground and resultPrizeBackground, default to null, so the
 * default theme has no art for them. spinButtonOverlay is nullable but does default to an image,
 * which lets a theme switch it off by overriding it with null.
 */
internal sealed class Images(
    open val background: CoreAsset.Image = Resources.Image.WHEELSPIN_BACKGROUND.toCoreAsset(),
    open val settingsButton: CoreAsset.Image = Resources.Image.WHEELSPIN_SETTINGS_BUTTON.toCoreAsset(),
    open val settingsButtonPressed: CoreAsset.Image = Resources.Image.WHEELSPIN_SETTINGS_BUTTON_PRESSED.toCoreAsset(),
    open val quickSettingsButton: CoreAsset.Image = Resources.Image.WHEELSPIN_QUICK_SETTINGS_BUTTON.toCoreAsset(),
    open val quickSettingsButtonPressed: CoreAsset.Image = Resources.Image.WHEELSPIN_QUICK_SETTINGS_BUTTON_PRESSED.toCoreAsset(),
    open val quickSettingsSoundsButtonEnabled: CoreAsset.Image = Resources.Image.WHEELSPIN_QUICK_SETTINGS_SOUNDS_BUTTON_ENABLED.toCoreAsset(),
    open val quickSettingsSoundsButtonDisabled: CoreAsset.Image = Resources.Image.WHEELSPIN_QUICK_SETTINGS_SOUNDS_BUTTON_DISABLED.toCoreAsset(),
    open val quickSettingsVibrationButtonEnabled: CoreAsset.Image = Resources.Image.WHEELSPIN_QUICK_SETTINGS_VIBRATION_BUTTON_ENABLED.toCoreAsset(),
    open val quickSettingsVibrationButtonDisabled: CoreAsset.Image = Resources.Image.WHEELSPIN_QUICK_SETTINGS_VIBRATION_BUTTON_DISABLED.toCoreAsset(),
    open val quickSettingsSettingsButton: CoreAsset.Image = Resources.Image.WHEELSPIN_QUICK_SETTINGS_SETTINGS_BUTTON.toCoreAsset(),
    open val scoreboardButton: CoreAsset.Image = Resources.Image.WHEELSPIN_SCOREBOARD_BUTTON.toCoreAsset(),
    open val scoreboardButtonPressed: CoreAsset.Image = Resources.Image.WHEELSPIN_SCOREBOARD_BUTTON_PRESSED.toCoreAsset(),
    open val wheelFrame: CoreAsset.Image = Resources.Image.WHEELSPIN_WHEEL_FRAME.toCoreAsset(),
    open val wheelFrameShadow: CoreAsset.Image = Resources.Image.WHEELSPIN_WHEEL_FRAME_SHADOW.toCoreAsset(),
    open val wheelLights: CoreAsset.Image = Resources.Image.WHEELSPIN_WHEEL_LIGHTS.toCoreAsset(),
    open val wheelItemFrame: CoreAsset.Image = Resources.Image.WHEELSPIN_WHEEL_ITEM_FRAME.toCoreAsset(),
    open val spinButton: CoreAsset.Image = Resources.Image.WHEELSPIN_SPIN_BUTTON.toCoreAsset(),
    open val spinButtonPressed: CoreAsset.Image = Resources.Image.WHEELSPIN_SPIN_BUTTON_PRESSED.toCoreAsset(),
    open val spinButtonOverlay: CoreAsset.Image? = Resources.Image.WHEELSPIN_SPIN_BUTTON_OVERLAY.toCoreAsset(),
    open val wheelArrow: CoreAsset.Image = Resources.Image.WHEELSPIN_WHEEL_ARROW.toCoreAsset(),
    open val resultDialogTitle: CoreAsset.Image = Resources.Image.WHEELSPIN_RESULT_DIALOG_TITLE.toCoreAsset(),
    open val onboardingWheel: CoreAsset.Image = Resources.Image.WHEELSPIN_ONBOARDING_WHEEL.toCoreAsset(),
    open val container: CoreAsset.Image? = null,
    open val wheelBackground: CoreAsset.Image? = null,
    open val resultPrizeBackground: CoreAsset.Image? = null,
    open val gameTile: CoreAsset.Image = Resources.Image.WHEELSPIN_GAME_TILE.toCoreAsset()
) {
    // Lists all 26 slots, not in constructor order, and keeps null entries, so callers must skip
    // or filter nulls themselves. It reads each slot through its overridable getter, so on an NFL
    // instance it returns the NFL art wherever NFL overrides a slot. Any slot added to the
    // constructor has to be added here too, or it will be missing from the list.
    fun assets(): List<CoreAsset.Image?> = listOf(
        background,
        settingsButton,
        settingsButtonPressed,
        quickSettingsButton,
        quickSettingsButtonPressed,
        quickSettingsSoundsButtonEnabled,
        quickSettingsSoundsButtonDisabled,
        quickSettingsVibrationButtonEnabled,
        quickSettingsVibrationButtonDisabled,
        quickSettingsSettingsButton,
        wheelFrame,
        wheelFrameShadow,
        wheelLights,
        wheelItemFrame,
        wheelBackground,
        spinButton,
        spinButtonPressed,
        spinButtonOverlay,
        wheelArrow,
        resultDialogTitle,
        onboardingWheel,
        container,
        scoreboardButton,
        scoreboardButtonPressed,
        resultPrizeBackground,
        gameTile,
    )
    // The stock theme, a single shared instance built from the base defaults alone, so its
    // container, wheelBackground and resultPrizeBackground stay null.
    data object Default : Images()
    // Re-skins 20 of the slots. The rest keep the base defaults: settingsButton,
    // settingsButtonPressed, wheelFrameShadow, wheelArrow, onboardingWheel and a null container.
    // It sets spinButtonOverlay to null and fills wheelBackground and resultPrizeBackground, which
    // are null in the default theme. The base constructor still evaluates its own default
    // arguments when an NFL is built, but the overrides shadow those values for every reader.
    data class NFL(
        override val background: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_BACKGROUND.toCoreAsset(),
        override val resultDialogTitle: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_RESULT_DIALOG_TITLE.toCoreAsset(),
        override val spinButton: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_SPIN_BUTTON.toCoreAsset(),
        override val spinButtonPressed: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_SPIN_BUTTON_PRESSED.toCoreAsset(),
        override val spinButtonOverlay: CoreAsset.Image? = null,
        override val quickSettingsButton: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_BUTTON.toCoreAsset(),
        override val quickSettingsButtonPressed: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_BUTTON_PRESSED.toCoreAsset(),
        override val quickSettingsSoundsButtonEnabled: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SOUNDS_BUTTON_ENABLED.toCoreAsset(),
        override val quickSettingsSoundsButtonDisabled: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SOUNDS_BUTTON_DISABLED.toCoreAsset(),
        override val quickSettingsVibrationButtonEnabled: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_VIBRATION_BUTTON_ENABLED.toCoreAsset(),
        override val quickSettingsVibrationButtonDisabled: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_VIBRATION_BUTTON_DISABLED.toCoreAsset(),
        override val quickSettingsSettingsButton: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SETTINGS_BUTTON.toCoreAsset(),
        override val wheelFrame: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_WHEEL_FRAME.toCoreAsset(),
        override val wheelItemFrame: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_WHEEL_ITEM_FRAME.toCoreAsset(),
        override val scoreboardButton: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_SCOREBOARD_BUTTON.toCoreAsset(),
        override val scoreboardButtonPressed: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_SCOREBOARD_BUTTON_PRESSED.toCoreAsset(),
        override val wheelBackground: CoreAsset.Image? = Resources.Image.WHEELSPIN_NFL_WHEEL_BACKGROUND.toCoreAsset(),
        override val wheelLights: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_WHEEL_LIGHTS.toCoreAsset(),
        override val resultPrizeBackground: CoreAsset.Image? = Resources.Image.WHEELSPIN_NFL_RESULT_PRIZE_BACKGROUND.toCoreAsset(),
        override val gameTile: CoreAsset.Image = Resources.Image.WHEELSPIN_NFL_GAME_TILE.toCoreAsset(),
    ): Images()

    companion object {
        // Maps a flavor to its image set. The when has no else branch, so a new flavor value will
        // not compile until it gets a branch here.
        fun get(flavor: WheelSpinThemeFlavor): Images =
            when (flavor) {
                WheelSpinThemeFlavor.DEFAULT -> Default
                // Builds a fresh NFL with all of its defaults on every call, unlike Default, which
                // is a shared object.
                WheelSpinThemeFlavor.NFL -> NFL()
            }
    }
}
