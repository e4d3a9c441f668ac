/*
 * Draws the launch gate screen content for LaunchGateActivity. Unless composition may skip, it
 * gets a v0 from a.O, remembers a LaunchGateNavGraph built from that v0, the activity, the cookie
 * remover and the biometrics action, and passes the v0, the route "LAUNCH_GATE_SCREEN" and that
 * graph to f.p. The graph is rebuilt only when one of those four inputs changes between
 * compositions.
 */
package com.welbezo.sportsbook.android.launchgate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.navigation.P0;
import androidx.navigation.v0;

import com.welbezo.sportsbook.android.bottomnav.BiometricsLaunchAction;
import com.welbezo.sportsbook.android.composeable.web.CookieRemover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchGateScreenContent implements Function2 {
    public final LaunchGateActivity activity;
    public final CookieRemover webState;
    public final BiometricsLaunchAction navState;

    public LaunchGateScreenContent(LaunchGateActivity launchGateActivity, CookieRemover cookieRemover, BiometricsLaunchAction biometricsLaunchAction) {
        this.activity = launchGateActivity;
        this.webState = cookieRemover;
        this.navState = biometricsLaunchAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) != 2 || !((ComposerImpl) composer).D()) {
            v0 navController = com.launchdarkly.sdk.android.integrations.a.O(new P0[0], composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(1151922323);
            LaunchGateActivity launchGateActivity = this.activity;
            // The non-short-circuit | makes every j and h check run, so each input is compared on
            // every pass even after one has already differed.
            boolean invalid = composerImpl.j(launchGateActivity) | composerImpl.j(navController);
            CookieRemover cookieRemover = this.webState;
            boolean invalidWithWeb = invalid | composerImpl.j(cookieRemover);
            BiometricsLaunchAction biometricsLaunchAction = this.navState;
            boolean invalidWithNav = invalidWithWeb | composerImpl.h(biometricsLaunchAction);
            Object remembered = composerImpl.M();
            // A fresh graph is built and stored with g0 on the first pass, when M returns the
            // empty marker n.a, or when any input changed; otherwise the stored one is reused.
            if (invalidWithNav || remembered == androidx.compose.runtime.n.a) {
                remembered = new LaunchGateNavGraph(navController, launchGateActivity, cookieRemover, biometricsLaunchAction);
                composerImpl.g0(remembered);
            }
            composerImpl.r(false);
            ie.imobile.extremepush.beacons.f.p(navController, "LAUNCH_GATE_SCREEN", null, null, null, null, null, null, null, null, (Function1) remembered, composerImpl, 48, 0, 1020);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.a;
    }
}
