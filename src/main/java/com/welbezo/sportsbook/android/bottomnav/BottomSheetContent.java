/*
 * Builds the app's modal bottom sheet each time it is invoked with a composer and a change mask.
 * When the mask check and D allow it, it only calls Q and draws nothing. Otherwise it wraps a
 * BetslipSheetContent, built from every dependency captured by the constructor, in accompanist's
 * ModalBottomSheetLayout, which is driven by the stored BottomSheetNavigator. The constructor
 * fields are never reassigned, so every pass forwards the same instances.
 */
package com.welbezo.sportsbook.android.bottomnav;

import androidx.compose.material.m4;

import com.welbezo.sportsbook.android.auth.AuthNavigationAction2;
import com.welbezo.sportsbook.android.betslip.ui.BetslipSheetContent;
import com.welbezo.sportsbook.android.theme.AppColors;
import com.google.accompanist.navigation.material.BottomSheetKt;
import com.google.accompanist.navigation.material.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    public final m4 sheetState;
    public final BottomSheetNavigator navigator;
    public final androidx.navigation.v0 navController;
    public final BottomNavActivity activity;
    /**
     * Declared as Object although the constructor accepts only a kotlin.m, so the later cast back
     * to kotlin.m holds for every instance built through that constructor.
     */
    public final Object betslipCallback;
    public final lib.android.paypal.com.magnessdk.network.base.d betslipService;
    public final lib.android.paypal.com.magnessdk.network.base.d oddsService;
    public final lib.android.paypal.com.magnessdk.network.base.d accountService;
    public final lib.android.paypal.com.magnessdk.network.base.d walletService;
    public final lib.android.paypal.com.magnessdk.network.base.d promoService;
    public final lib.android.paypal.com.magnessdk.network.base.d sessionService;
    public final lib.android.paypal.com.magnessdk.network.base.d localeProvider;
    public final lib.android.paypal.com.magnessdk.network.base.d analytics;
    public final androidx.compose.runtime.q0 visibilityState;

    public BottomSheetContent(m4 sheetState, BottomSheetNavigator navigator, androidx.navigation.v0 navController,
            BottomNavActivity activity, kotlin.m betslipCallback,
            lib.android.paypal.com.magnessdk.network.base.d betslipService,
            lib.android.paypal.com.magnessdk.network.base.d oddsService,
            lib.android.paypal.com.magnessdk.network.base.d accountService,
            lib.android.paypal.com.magnessdk.network.base.d walletService,
            lib.android.paypal.com.magnessdk.network.base.d promoService,
            lib.android.paypal.com.magnessdk.network.base.d sessionService,
            lib.android.paypal.com.magnessdk.network.base.d localeProvider,
            lib.android.paypal.com.magnessdk.network.base.d analytics, androidx.compose.runtime.q0 visibilityState) {
        this.sheetState = sheetState;
        this.navigator = navigator;
        this.navController = navController;
        this.activity = activity;
        this.betslipCallback = betslipCallback;
        this.betslipService = betslipService;
        this.oddsService = oddsService;
        this.accountService = accountService;
        this.walletService = walletService;
        this.promoService = promoService;
        this.sessionService = sessionService;
        this.localeProvider = localeProvider;
        this.analytics = analytics;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s skippingComposer;
        // Example: a mask of 2 gives 2 & 3 == 2, so D is consulted, and if it returns true only Q
        // runs; a mask of 0 or 3 goes straight to building the sheet, and D is not called at all
        // because && short-circuits.
        if ((((Number) changedArg).intValue() & 3) == 2
                && (skippingComposer = (androidx.compose.runtime.s) composerHandle).D()) {
            skippingComposer.Q();
        } else {
            androidx.compose.ui.p modifier = androidx.compose.ui.p.a;
            androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
            composer.W(1215865204);
            Object remembered = composer.M();
            // AuthNavigationAction2(29) has no captured inputs, so it is built only when M returns
            // the sentinel n.a and is then handed to g0; any other value from M is used as is.
            if (remembered == androidx.compose.runtime.n.a) {
                remembered = new AuthNavigationAction2(29);
                composer.g0(remembered);
            }
            Function1 action = (Function1) remembered;
            composer.r(false);
            // contentModifier goes only to BetslipSheetContent, while the layout itself receives
            // sheetModifier.
            androidx.compose.ui.s contentModifier = androidx.compose.ui.input.pointer.s.i(modifier, action);
            long sheetBackgroundColor = androidx.compose.ui.graphics.z.l;
            long scrimColor = AppColors.overlayBlack;
            // The radius of 8 fills the first two corner arguments, and the other two get 0.
            float cornerRadius = 8;
            androidx.compose.foundation.shape.i sheetShape = androidx.compose.foundation.shape.j.e(cornerRadius,
                    cornerRadius, 0.0F, 0.0F, 12);
            // When sheetState.d() is true, b.o is applied on top of b.q(modifier); otherwise only
            // b.q is applied.
            androidx.compose.ui.s sheetModifier = this.sheetState.d()
                    ? androidx.compose.foundation.layout.b.o(androidx.compose.foundation.layout.b.q(modifier))
                    : androidx.compose.foundation.layout.b.q(modifier);
            // Every captured service is forwarded here unchanged, so this lambda is the only place
            // the services reach the sheet's body.
            androidx.compose.runtime.internal.i content = androidx.compose.runtime.internal.j.d(-378281485,
                    new BetslipSheetContent(this.navController, contentModifier, this.activity, this.sheetState,
                            (kotlin.m) this.betslipCallback, this.betslipService, this.oddsService, this.accountService,
                            this.walletService, this.promoService, this.sessionService, this.localeProvider,
                            this.analytics, this.visibilityState, 1),
                    composer);
            int flags = BottomSheetNavigator.$stable | 0xc06000;
            BottomSheetKt.ModalBottomSheetLayout_4erKP6g(this.navigator, sheetModifier, sheetShape, 0.0F,
                    sheetBackgroundColor, 0L, scrimColor, content, composer, flags, 40);
        }
        return Unit.INSTANCE;
    }
}
