/*
 * Composable lambda that serves three different screens, chosen by which constructor is used.
 * Variant 0 draws the casino top bar, and variant 1 draws a casino loading screen with its
 * toolbar, backdrop and body. Variant 2 draws a common top bar for a fan cash transactions view.
 * The fields payload, model and target hold different types in each variant and are cast back
 * inside invoke, so each branch reads them as its own constructor stored them. Every branch first
 * applies the same Compose skip check on the change mask.
 */
package com.welbezo.sportsbook.android.casino.ui;

import androidx.compose.material.t5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.D1;
import androidx.compose.runtime.internal.j;

import com.welbezo.android.betslip.BetslipCallback;
import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData;
import com.welbezo.shared.toolbar.ToolbarViewData;
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt;
import com.welbezo.sportsbook.android.auth.screens.AuthScreenLambda;
import com.welbezo.sportsbook.android.bottomnav.ToolbarContent;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreenContent;
import com.welbezo.sportsbook.android.casino.ui.components.CasinoTopBarKt;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;

import androidx.navigation.L;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoGameScreenContent3 implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke sends every value other than 0 and 1 to
     * the fan cash branch.
     */
    public final int variant;
    public final Object payload;
    public final Object model;
    public final Object target;
    public final boolean flag;
    public final Function0 action;

    /**
     * Variant 0, as built by CasinoGameScreen: action is the back callback, flag the enabled
     * state, payload the close callback and target the remembered state setter.
     */
    public CasinoGameScreenContent3(ToolbarViewData toolbarViewData, Function0 action, boolean flag, Function0 payload, Function0 target) {
        this.variant = 0;
        this.model = toolbarViewData;
        this.action = action;
        this.flag = flag;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Variant 2: model is the view model, payload the D1 state and target the L navigation object,
     * and all three are forwarded together to LimitsScreenContent.
     */
    public CasinoGameScreenContent3(Function0 action, boolean flag, FanCashTransactionsViewModel fanCashTransactionsViewModel, D1 state, L navigation) {
        this.variant = 2;
        this.action = action;
        this.flag = flag;
        this.model = fanCashTransactionsViewModel;
        this.payload = state;
        this.target = navigation;
    }

    /**
     * Variant 1: payload is the loading data used by three parts of the screen, model the toolbar
     * data, and target the ScopeLaunchAction handed to ToolbarContent.
     */
    public CasinoGameScreenContent3(CasinoGameLoadingViewData casinoGameLoadingViewData, ToolbarViewData toolbarViewData, ScopeLaunchAction scopeLaunchAction, boolean flag, Function0 action) {
        this.variant = 1;
        this.payload = casinoGameLoadingViewData;
        this.model = toolbarViewData;
        this.target = scopeLaunchAction;
        this.flag = flag;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                // Skip check: when the low two bits of the mask equal 2 and the composer's D check
                // passes, Q is called and the branch returns at once.
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerValue);
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                // The toolbar data may be null. In that case hasNotifications stays false and the
                // null is still passed on to CasinoTopBar.
                ToolbarViewData toolbarViewData = (ToolbarViewData) this.model;
                boolean hasNotifications = false;
                if (toolbarViewData != null) {
                    hasNotifications = toolbarViewData.getHasNotifications();
                }
                // payload and target are cast back to Function0 here, matching the variant-0
                // constructor, and go into two separate callback slots with a null between them.
                CasinoTopBarKt.CasinoTopBar(null, this.action, hasNotifications, this.flag, (Function0) this.payload, null, (Function0) this.target, toolbarViewData, (Composer) composerValue, 1572864, 33);
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerValue);
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer = (Composer) composerValue;
                CasinoGameLoadingViewData casinoGameLoadingViewData = (CasinoGameLoadingViewData) this.payload;
                // The loading data is first given to f.k with the composer. It is then reused for
                // the backdrop and for the BetslipCallback body, so all three render from the same
                // object.
                ie.imobile.extremepush.beacons.f.k(casinoGameLoadingViewData, composer, 0);
                // The toolbar slot is a ToolbarContent built from model, target, flag and action,
                // each cast back to the type its constructor stored.
                t5.a(null, null, j.d(1311367917, new ToolbarContent((ToolbarViewData) this.model, (ScopeLaunchAction) this.target, this.flag, this.action), composer), j.d(343406988, new CasinoGameBackdropContent(casinoGameLoadingViewData, 1), composer), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, androidx.compose.ui.graphics.z.k, 0L, j.d(533311636, new BetslipCallback(casinoGameLoadingViewData, 18), composer), composer, 3456, 12779520, 98291);
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerValue);
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer = (Composer) composerValue;
                // The action is wrapped in AuthScreenLambda variant 13 for one slot. The view
                // model, state, navigation object and flag go to LimitsScreenContent variant 2 for
                // the next slot.
                CommonTopBarKt.CommonTopBar_Fc49KdA(null, j.d(865775610, new AuthScreenLambda(this.action, 13), composer), j.d(-1582360640, new LimitsScreenContent(2, (FanCashTransactionsViewModel) this.model, (D1) this.payload, (L) this.target, this.flag), composer), null, 0L, 0.0f, null, false, false, false, null, composer, 432, 0, 2041);
                return Unit.INSTANCE;
            }
        }
    }
}
