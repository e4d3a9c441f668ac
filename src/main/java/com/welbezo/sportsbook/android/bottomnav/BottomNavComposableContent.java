/*
 * Provides two shared content lambdas, one per variant, that take the four composable-destination
 * arguments. Each runs the argument check and returns Unit without drawing anything else. The
 * variant set at construction picks the switch branch, and the two branches do identical work.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class BottomNavComposableContent implements Function4 {
    /**
     * Static instances for variants 0 and 1. BottomNavComposables2 refers to them, so every use
     * shares one instance per variant.
     */
    public static final BottomNavComposableContent first = new BottomNavComposableContent(0);
    public static final BottomNavComposableContent second = new BottomNavComposableContent(1);
    public final int variant;

    public BottomNavComposableContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        // Any value other than 0 takes the default branch, so a variant such as 5 behaves exactly
        // like variant 1.
        switch (this.variant) {
            case 0:
                androidx.compose.animation.t composable = (androidx.compose.animation.t) scope;
                NavBackStackEntry it = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerArg;
                Number number = (Number) changed;
                // The casts run before the check, so an argument of the wrong type fails with
                // ClassCastException before the helper is reached.
                CreatorComposeHelpers.checkComposableArgs(number, composable, "$this$composable", it, "it");

                return Unit.INSTANCE;
            default:
                androidx.compose.animation.t composable2 = (androidx.compose.animation.t) scope;
                NavBackStackEntry it2 = (NavBackStackEntry) entry;
                Composer composer2 = (Composer) composerArg;
                Number number2 = (Number) changed;
                CreatorComposeHelpers.checkComposableArgs(number2, composable2, "$this$composable", it2, "it");

                return Unit.INSTANCE;
        }
    }
}
