/*
 * Three slot contents for the lightning sheet that share one callback. Variant 0 draws a clickable
 * info icon on a subtle scrim. Variant 1 draws a top bar whose second argument wraps
 * TopBarCloseContent. Any other value draws a top bar wrapping TopBarBackContent, with zero for
 * its sixth argument and for every side of its a1. invoke never calls the callback itself; it only
 * hands it to ActionInvoker or to those content classes.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.foundation.layout.a1;
import androidx.compose.material.X2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.android.betslip.components.ActionInvoker;
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt;
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.TopBarCloseContent;
import com.welbezo.sportsbook.android.theme.AppColors;
import com.welbezo.sportsbook.android.wallet.ui.TopBarBackContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LightningSheetSlot implements Function2 {

    public final int variant;
    /**
     * Wrapped by ActionInvoker in variant 0 and by TopBarCloseContent or TopBarBackContent in the
     * other variants.
     */
    public final Function1 callback;

    public LightningSheetSlot(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer c = (Composer) obj;
                    ComposerImpl skippingComposer;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) c).D()) {
                        skippingComposer.Q();
                    } else {
                        androidx.compose.ui.p modifier = androidx.compose.ui.p.a;
                        androidx.compose.foundation.shape.i shape = androidx.compose.foundation.shape.j.a;
                        // The modifier from q.f, built with AppColors.scrimSubtle and shape j.a,
                        // is the base that q.n extends below with the click action.
                        androidx.compose.ui.s backgroundModifier = androidx.compose.foundation.q.f(modifier,
                                AppColors.scrimSubtle, shape);
                        ComposerImpl composerImpl = (ComposerImpl) c;
                        // W(435912132) and the r(false) below bracket only the lookup of the click
                        // action.
                        composerImpl.W(435912132);
                        Function1 lambdaF = this.callback;
                        boolean changed = composerImpl.h(lambdaF);
                        Object remembered = composerImpl.M();
                        // A new ActionInvoker is built and stored through g0 only when h(callback)
                        // returns true or M() returns n.a; otherwise the object from M() is
                        // reused. For example, on a later pass with the same callback and a stored
                        // invoker, no new object is made.
                        if (changed || remembered == androidx.compose.runtime.n.a) {
                            remembered = new ActionInvoker(lambdaF, 19);
                            composerImpl.g0(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composerImpl.r(false);
                        androidx.compose.ui.s clickableModifier = androidx.compose.foundation.q.n(backgroundModifier, null, true, function0, 6);
                        // The info_icon drawable goes to X2.a together with "Input Information" as
                        // the second argument, the clickable modifier and AppColors.scrimLight.
                        X2.a(lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.info_icon,
                                composerImpl, 6), "Input Information", clickableModifier, AppColors.scrimLight, composerImpl, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer c2 = (Composer) obj;
                    ComposerImpl skippingComposer2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer2 = (ComposerImpl) c2).D()) {
                        skippingComposer2.Q();
                    } else {
                        // Only the second argument is set, to the TopBarCloseContent wrapper from
                        // j.d; every other argument is left null, zero or false.
                        CommonTopBarKt.CommonTopBar_Fc49KdA(null,
                                androidx.compose.runtime.internal.j.d(-1754760165, new TopBarCloseContent(this.callback), c2),
                                null, null, 0L, 0.0f, null, false, false, false, null, c2, 48, 0, 2045);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer c3 = (Composer) obj;
                    ComposerImpl skippingComposer3;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer3 = (ComposerImpl) c3).D()) {
                        skippingComposer3.Q();
                    } else {
                        androidx.compose.runtime.internal.i backContent = androidx.compose.runtime.internal.j.d(1668945816,
                                new TopBarBackContent(this.callback), c3);
                        // f, which is zero, fills both the sixth top bar argument and all four
                        // sides of the a1 passed as the eleventh.
                        float f = 0;
                        a1 noPadding = new a1(f, f, f, f);
                        CommonTopBarKt.CommonTopBar_Fc49KdA(null, backContent, null, null, 0L, f, null, false, false, false,
                                noPadding, c3, 196656, 6, 989);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
