/*
 * Navigation destination content that shows the welcome screen and gives it a callback built
 * around the nav controller. The callback is remembered in the composition, so recompositions
 * reuse it until a different controller instance arrives.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.auth.screens.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthRouteContent implements kotlin.jvm.functions.m {
    public final androidx.navigation.L $navController;

    public AuthRouteContent(androidx.navigation.L navController) {
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.m
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments arrive untyped and are cast in order; a wrong type at any position
        // throws ClassCastException.
        androidx.compose.animation.t scope = (androidx.compose.animation.t) obj;
        androidx.navigation.s entry = (androidx.navigation.s) obj2;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
        CreatorComposeHelpers.checkComposableArgs((Number) obj4, scope, "$this$composable", entry, "it");
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(-1493271111);
        androidx.navigation.L navController = this.$navController;
        boolean changed = composerImpl.j(navController);
        Object remembered = composerImpl.M();
        // Recreate the callback only when the nav controller changed
        if (changed || remembered == androidx.compose.runtime.n.a) {
            remembered = new AuthResultNavigator(navController, 4);
            composerImpl.g0(remembered);
        }
        // The remembered object is cast on every pass, so whatever is stored in that slot must be
        // a one-argument function.
        Function1 function = (Function1) remembered;
        composerImpl.r(false);
        WelcomeScreenKt.WelcomeScreen(function, composerImpl, 0);
        return Unit.a;
    }
}
