/*
 * Shows one of two limits screens, chosen by featureEnabled, which is fixed at construction. When
 * true, it calls G.i with a cached pop-back callback and a NavigationHandler (argument 17). When
 * false, it calls LimitsScreensKt.LimitsScreen with a cached pop-back callback and a
 * NavigateAdapter. Both branches key their caches only on navController and pass flags 0.
 */
package com.welbezo.sportsbook.android.responsiblegaming;

import androidx.compose.animation.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.h0;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.v0;
import androidx.work.G;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.bottomnav.NavigationHandler;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ResponsibleGamingRoute implements Function4 {
    /**
     * Fixed for the object's lifetime, unlike ResponsibleGamingLimitsRoute, which reads its flag
     * on each invoke; switching screens needs a new instance.
     */
    public final boolean featureEnabled;
    public final v0 navController;

    public ResponsibleGamingRoute(boolean featureEnabled, v0 navController) {
        this.featureEnabled = featureEnabled;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        t composable = (t) scopeObject;
        NavBackStackEntry it = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        CreatorComposeHelpers.checkIntArgument((Number) changedObject, composable, "$this$composable", it, "it");
        h0 empty = androidx.compose.runtime.n.a;
        boolean featureEnabled = this.featureEnabled;
        v0 navController = this.navController;
        // Both callbacks in each branch depend only on navController, so a changed controller
        // rebuilds both together.
        if (featureEnabled) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(-1375635699);
            composerImpl.W(-1984036570);
            boolean navChanged = composerImpl.j(navController);
            Object rememberedBack = composerImpl.M();
            if (navChanged || rememberedBack == empty) {
                rememberedBack = new PopBackStackActionH(navController);
                composerImpl.g0(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            boolean navChangedAgain = CreatorComposeHelpers.rememberNavController(composerImpl, false, -1984034237, navController);
            Object rememberedNavigate = composerImpl.M();
            if (navChangedAgain || rememberedNavigate == empty) {
                rememberedNavigate = new NavigationHandler(navController, 17);
                composerImpl.g0(rememberedNavigate);
            }
            Function1 onNavigate = (Function1) rememberedNavigate;
            composerImpl.r(false);
            // Arguments are flags 0, the composer, then back and navigate, the same order
            // LimitsScreen takes below.
            G.i(0, composerImpl, onBack, onNavigate);
            composerImpl.r(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(-1375000013);
            composerImpl.W(-1984015738);
            boolean navChanged = composerImpl.j(navController);
            Object rememberedBack = composerImpl.M();
            if (navChanged || rememberedBack == empty) {
                rememberedBack = new PopBackStackActionI(navController);
                composerImpl.g0(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            boolean navChangedAgain = CreatorComposeHelpers.rememberNavController(composerImpl, false, -1984013886, navController);
            Object rememberedNavigate = composerImpl.M();
            if (navChangedAgain || rememberedNavigate == empty) {
                rememberedNavigate = new NavigateAdapter(navController);
                composerImpl.g0(rememberedNavigate);
            }
            Function1 onNavigate = (Function1) rememberedNavigate;
            composerImpl.r(false);
            // Argument order is flags 0, composer, back, navigate, which matches G.i in the other
            // branch.
            LimitsScreensKt.LimitsScreen(0, composerImpl, onBack, onNavigate);
            composerImpl.r(false);
        }
        return Unit.INSTANCE;
    }
}
