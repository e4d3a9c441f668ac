/*
 * Works out a dirty mask from the changed and defaults arguments to decide whether the logo must
 * be emitted. It then reads the current WheelSpinTheme, remembers both the default and the win
 * Lottie animation, and hands them with the chosen variant to a ScreenContentLambda inside a
 * StyledContainer. Last, it registers a WheelSpinContentLambda on the scope, which calls GameLogo
 * again with the stored arguments.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;
import com.welbezo.sportsbook.android.auth.screens.ScreenContentLambda;
import com.welbezo.sportsbook.android.common.ui.StyledContainerKt;
import com.welbezo.sportsbook.android.common.ui.ext.LottieExtKt;

/**
 * Game logo loaded from the theme's GameLogo assets, shown as Lottie animations.
 * The variant picks the default or the win animation.
 */
public abstract class WheelSpinLogo {
    public static final void GameLogo(androidx.compose.ui.s modifier, LogoVariant variant, androidx.compose.runtime.o composer, int changed, int defaults) {
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.Y(-369382857);
        // Bit 1 of defaults marks the modifier as defaulted and bit 2 the variant; defaulted
        // values are replaced only in the emitting branch, by androidx.compose.ui.p.a and
        // LogoVariant.DEFAULT.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.s currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // When the caller set neither bit of 6, the composer's h(modifier) adds 4 when it
            // returns true and 2 when false; the variant check below does the same with 32 and 16.
            dirty = changed | (composerImpl.h(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int variantDefault = defaults & 2;
        LogoVariant currentVariant;
        if (variantDefault != 0) {
            dirty |= 0x30;
            currentVariant = variant;
        } else if ((changed & 0x30) == 0) {
            currentVariant = variant;
            dirty |= composerImpl.h(variant) ? 32 : 16;
        } else {
            currentVariant = variant;
        }
        // Example: changed 0, defaults 0 and both h calls false give dirty 2 | 16 = 18, and 18 &
        // 0x13 = 18, so Q() runs if D() is true; if h(modifier) returns true, dirty is 20, 20 &
        // 0x13 = 16, and the logo is drawn.
        if ((dirty & 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.p.a;
            }
            if (variantDefault != 0) {
                currentVariant = LogoVariant.DEFAULT;
            }
            WheelSpinTheme.GameLogo gameLogo = ((WheelSpinTheme) composerImpl.m(WheelSpinThemeLocal.LocalWheelSpinTheme)).getGameLogo();
            // Both animations are remembered on every emitting run, whatever currentVariant is,
            // and both are handed to the content lambda.
            com.airbnb.lottie.compose.z defaultAnimation = LottieExtKt.rememberAnimation(gameLogo.getDefaultAnimation(),
                    composerImpl);
            com.airbnb.lottie.compose.z winAnimation = LottieExtKt.rememberAnimation(gameLogo.getWinAnimation(),
                    composerImpl);
            androidx.compose.ui.s contentModifier;
            StyledContainerKt.StyledContainer(androidx.compose.foundation.layout.k1.p(currentModifier, 245, 49),
                    gameLogo, null, null, null,
                    androidx.compose.runtime.internal.j.d(-208565338,
                    new ScreenContentLambda(contentModifier = currentModifier, currentVariant, defaultAnimation, winAnimation, 7), composerImpl), composerImpl, 196608, 28);
            // contentModifier was set to currentModifier inside the call above, so currentModifier
            // keeps the same value here.
            currentModifier = contentModifier;
        }
        androidx.compose.runtime.E0 scope = composerImpl.v();
        if (scope != null) {
            // The stored lambda gets the modifier and variant after default replacement, together
            // with the original changed and defaults values.
            scope.d = new WheelSpinContentLambda(changed, currentModifier, currentVariant, defaults, 0);
        }
    }
}
