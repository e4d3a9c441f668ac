/*
 * Groups the eight Lottie animations of the wheel spin screens into sets chosen by
 * WheelSpinThemeFlavor. The base class supplies a default asset for every slot through its
 * constructor defaults. The NFL set overrides confetti, the countdown and the three wheel light
 * states, and inherits the logo, logo win and win shine defaults. get picks a set for a flavor,
 * and assets lists that set's slots in a fixed order.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.model

import com.welbezo.shared.casino.f2p.wheelspin.ext.toCoreAsset
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.core.ui.Resources

internal sealed class Lottie(
    open val gameLogoAnimation: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_GAME_LOGO_ANIMATION.toCoreAsset(),
    open val gameLogoAnimationWin: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_GAME_LOGO_ANIMATION_WIN.toCoreAsset(),
    open val confetti: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_CONFETTI.toCoreAsset(),
    open val winShine: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_WIN_SHINE.toCoreAsset(),
    open val countdown321: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_COUNTDOWN_321.toCoreAsset(),
    open val wheelLightsIdle: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_IDLE.toCoreAsset(),
    open val wheelLightsSpinning: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_SPINNING.toCoreAsset(),
    open val wheelLightsWin: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_WIN.toCoreAsset(),
) {
    /**
     * Reads each slot through its open getter, so an NFL instance lists its overridden assets;
     * NFL() puts the NFL confetti third while the first two stay the base logo animations.
     */
    fun assets(): List<CoreAsset.Lottie> =
        listOf(
            gameLogoAnimation,
            gameLogoAnimationWin,
            confetti,
            winShine,
            countdown321,
            wheelLightsIdle,
            wheelLightsSpinning,
            wheelLightsWin,
        )

    /**
     * Overrides nothing, so every slot keeps its base asset.
     */
    data object Default : Lottie()

    /**
     * Every parameter has a default, so NFL() gives the standard NFL set while a caller can
     * replace single slots.
     */
    data class NFL(
        override val confetti: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_NFL_CONFETTI.toCoreAsset(),
        override val wheelLightsIdle: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_IDLE.toCoreAsset(),
        override val wheelLightsSpinning: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_SPINNING.toCoreAsset(),
        override val wheelLightsWin: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_WIN.toCoreAsset(),
        override val countdown321: CoreAsset.Lottie = Resources.Lottie.WHEELSPIN_NFL_COUNTDOWN_321.toCoreAsset(),
    ) : Lottie()

    companion object {
        fun get(flavor: WheelSpinThemeFlavor): Lottie =
            when (flavor) {
                WheelSpinThemeFlavor.DEFAULT -> Default
                // Returns a new NFL instance on each call, whereas DEFAULT returns the one shared
                // object; the when has no else, so a new flavor needs a branch here.
                WheelSpinThemeFlavor.NFL -> NFL()
            }
    }
}
