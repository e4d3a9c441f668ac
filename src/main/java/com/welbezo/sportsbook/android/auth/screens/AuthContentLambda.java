/*
 * Defers the choice of authentication screen until composition. The constructor captures a back
 * callback, a content slot, a navigator and a changed mask. When invoke runs later, it passes all
 * of them to either MfaLoginScreen or AuthNavigationScreen, chosen by $$changed.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthResultNavigator;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthContentLambda implements Function2 {
    // Selects which screen invoke renders.
    public final int $$changed;
    public final Function2<Composer, Integer, Unit> $content;
    public final Function0<Unit> $onBack;
    public final AuthResultNavigator $screen;
    /**
     * This is the captured changed mask. invoke ORs it with 1 before passing it through d.f0, so
     * the changedArg that invoke receives is never used.
     */
    public final int $changed;

    public AuthContentLambda(Function0<Unit> onBack, Function2<Composer, Integer, Unit> content, AuthResultNavigator screen, int changed, int variant) {
        this.$$changed = variant;
        this.$onBack = onBack;
        this.$content = content;
        this.$screen = screen;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$$changed;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                MfaScreens2.MfaLoginScreen(this.$onBack, this.$content, this.$screen, composer, androidx.compose.runtime.d.f0(this.$changed | 1));
                break;
            // Any variant other than 0 lands here, so 1, 5 or -1 all render AuthNavigationScreen.
            default:
                MfaScreens.AuthNavigationScreen(this.$onBack, this.$content, this.$screen, composer, androidx.compose.runtime.d.f0(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
