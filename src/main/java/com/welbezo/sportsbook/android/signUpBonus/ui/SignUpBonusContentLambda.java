/*
 * Draws the sign-up bonus screen when invoked with a Composer and a numeric flag, and skips
 * drawing for one flag pattern.
 */
package com.welbezo.sportsbook.android.signUpBonus.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignUpBonusContentLambda implements Function2 {
    public static final SignUpBonusContentLambda INSTANCE = new SignUpBonusContentLambda();

    public SignUpBonusContentLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // When the low two bits of the flag equal 2 (6 & 3 = 2, for example) and D() is true, Q()
        // runs and the screen is not drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) $composer).D()) {
            ((ComposerImpl) $composer).Q();
        } else {
            SignUpBonusComponents.SignUpBonusScreen(null, null, $composer, 0);
        }
        return Unit.a;
    }
}
