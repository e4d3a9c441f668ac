/*
 * Navigation destination content that picks between two login screens by reading the MFA v2 flag
 * from the single-registration login config. Both paths pass the same dismiss callback and screen
 * state, and both wrap the event callback in a remembered handler. Only the handler class and the
 * screen differ between them.
 */
package com.welbezo.sportsbook.android.auth;

import androidx.compose.runtime.h0;

import com.welbezo.shared.authentication.AuthenticationService;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.auth.screens.MfaScreens;
import com.welbezo.sportsbook.android.auth.screens.MfaScreens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MfaAwareLoginContent implements kotlin.jvm.functions.m {
    public final Function0 $onDismiss;
    public final AuthResultNavigator $screenState;
    public final Function1 $onEvent;

    public MfaAwareLoginContent(Function0 function0, Function1 function1, AuthResultNavigator authResultNavigator) {
        this.$onDismiss = function0;
        this.$onEvent = function1;
        this.$screenState = authResultNavigator;
    }

    @Override // kotlin.jvm.functions.m
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.t scope = (androidx.compose.animation.t) obj;
        androidx.navigation.s entry = (androidx.navigation.s) obj2;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
        CreatorComposeHelpers.checkComposableArgs((Number) obj4, scope, "$this$composable", entry, "it");
        // Read on every invocation with no remembered copy, so a config change takes effect the
        // next time this destination composes.
        boolean mfaV2Enabled = AuthenticationService.Companion.get().getSingleRegLoginConfig().getMfaV2Enabled();
        h0 empty = androidx.compose.runtime.n.a;
        AuthResultNavigator screenState = this.$screenState;
        Function1 onEvent = this.$onEvent;
        Function0 onDismiss = this.$onDismiss;
        if (mfaV2Enabled) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            composerImpl.W(959961546);
            composerImpl.W(-1493051033);
            boolean changed = composerImpl.h(onEvent);
            Object remembered = composerImpl.M();
            if (changed || remembered == empty) {
                // MfaLoginEventHandler must implement Function2, because the stored object is cast
                // to a two-argument function just below.
                remembered = new MfaLoginEventHandler(onEvent);
                composerImpl.g0(remembered);
            }
            Function2 function = (Function2) remembered;
            composerImpl.r(false);
            MfaScreens.MfaLoginScreen(onDismiss, function, screenState, composerImpl, 0);
            composerImpl.r(false);
        } else {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            composerImpl.W(960188807);
            composerImpl.W(-1493043609);
            boolean changed = composerImpl.h(onEvent);
            Object remembered = composerImpl.M();
            if (changed || remembered == empty) {
                // LoginEventHandler plays the same role for the plain login screen and must
                // likewise be a Function2.
                remembered = new LoginEventHandler(onEvent);
                composerImpl.g0(remembered);
            }
            Function2 function = (Function2) remembered;
            composerImpl.r(false);
            MfaScreens2.LoginScreen(onDismiss, function, screenState, composerImpl, 0);
            composerImpl.r(false);
        }
        return Unit.a;
    }
}
