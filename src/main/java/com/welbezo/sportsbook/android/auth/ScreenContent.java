/*
 * Composable destination content with two variants chosen by $id. Each variant casts and checks
 * the four incoming arguments and then renders a different element. The shared PROGRESS_CONTENT
 * (0) and IMAGE_CONTENT (1) instances are the ones AuthComposables wraps.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.launchdarkly.sdk.android.O;

import kotlin.Unit;

public final class ScreenContent implements kotlin.jvm.functions.m {
    public static final ScreenContent IMAGE_CONTENT = new ScreenContent(1);
    public static final ScreenContent PROGRESS_CONTENT = new ScreenContent(0);
    /**
     * Only 0 is matched explicitly; every other id takes the default branch, so IMAGE_CONTENT's 1
     * is never tested itself.
     */
    public final int $id;

    public ScreenContent(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.m
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$id) {
            case 0:
                androidx.compose.animation.t tVar = (androidx.compose.animation.t) obj;
                androidx.navigation.s sVar = (androidx.navigation.s) obj2;
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
                // The casts run before this check, so a wrong argument type fails with
                // ClassCastException first.
                CreatorComposeHelpers.checkComposableArgs((Number) obj4, tVar, "$this$composable", sVar, "it");
                O.j(composer, 0);
                break;
            default:
                androidx.compose.animation.t tVar2 = (androidx.compose.animation.t) obj;
                androidx.navigation.s sVar2 = (androidx.navigation.s) obj2;
                androidx.compose.runtime.o composer2 = (androidx.compose.runtime.o) obj3;
                CreatorComposeHelpers.checkComposableArgs((Number) obj4, tVar2, "$this$composable", sVar2, "it");
                coil3.network.g.k(null, composer2, 0);
                break;
        }
        return Unit.a;
    }
}
