/*
 * Supplies the content for one navigation destination. Each call casts its four untyped arguments
 * and checks them. It then builds or reuses two callbacks bound to the stored navController and
 * hands both to one rendering call. The navController captured at construction is the only state,
 * so every callback made here refers to that same controller.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AsyncImageContent implements Function4 {
    /**
     * Read on each invocation. Both callbacks are rebuilt whenever the flag computed from this
     * reference is set.
     */
    public final androidx.navigation.v0 navController;

    public AsyncImageContent(androidx.navigation.v0 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        Number number = (Number) changed;
        CreatorComposeHelpers.checkComposableArgs(number, composable, "$this$composable", it, "it");
        
                ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-452640403);
                boolean navChanged = composerImpl.j(this.navController);
                Object remembered = composerImpl.M();
                androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
                // A new PopBackStackReference3 is built and stored only when the flag is set or
                // the fetched slot equals the shared sentinel. Otherwise the value already
                // returned for this slot is reused unchanged.
                if (navChanged || remembered == empty) {
                    androidx.navigation.v0 navController = this.navController;
                    remembered = new PopBackStackReference3(navController);
                    composerImpl.g0(remembered);
                }
                Function0 backAction = (Function0) remembered;
                androidx.navigation.v0 navController2 = this.navController;
                // The second callback follows the same build-or-reuse rule, with its own flag
                // taken from the helper for the same navController.
                boolean navChanged2 = CreatorComposeHelpers.restartGroupChangedInstance(composerImpl, false, -452637784, navController2);
                Object remembered2 = composerImpl.M();
                if (navChanged2 || remembered2 == empty) {
                    remembered2 = new NavigationActions2(navController2, 17);
                    composerImpl.g0(remembered2);
                }
                Function0 navigateAction = (Function0) remembered2;
                composerImpl.r(false);
                // Both callbacks go to the final call in back-then-navigate order, with zero for
                // both integer arguments.
                coil3.network.g.b(backAction, navigateAction, 0, composerImpl, 0);

        return Unit.INSTANCE;
    }
}
