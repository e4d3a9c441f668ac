/*
 * Adapts a single no-argument callback plus a stored flags int into a composable call, picking one
 * of twenty-five target functions by variant. Each invocation receives a Composer and an int.
 * Variants 0 to 5 pass the stored flags and that incoming int to a helper and return its result
 * directly. Variants 6 and above ignore the incoming int, derive a new flags value from the stored
 * one, call the target composable and return Unit. The instance holds no mutable state, so the
 * same object can be invoked repeatedly and always takes the same path.
 */
package com.welbezo.shared.screens;

import com.welbezo.shared.ui.CommonAddLimitsComponentKt;
import com.welbezo.shared.ui.CommonEditLimitsComponentKt;
import com.welbezo.shared.ui.components.viewstate.ErrorScreenKt;
import com.welbezo.shared.utils.KeyboardListener_androidKt;
import com.welbezo.shared.utils.ReportDrawWhen_androidKt;
import com.welbezo.sportsbook.android.auth.screens.AuthScreens;
import com.welbezo.sportsbook.android.auth.screens.PreRegistrationSplashScreens;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsComponentsKt;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsRenderer;
import com.welbezo.sportsbook.android.casino.ui.components.CasinoTopBarKt;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt2;
import com.welbezo.sportsbook.android.settings.ui.NotificationSettingsScreenKt;
import com.welbezo.sportsbook.android.terms.components.TermsAndConditionsScreenKt;
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemDivider;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryScreens;

import kotlin.Unit;

/**
 * Composable wrapper around a single callback; {@code variant} selects the composable to render.
 */
public final class ComposableScreenInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Captured at construction; the first six branches forward it as is, and the rest first set
     * its lowest bit.
     */
    public final int changedFlags;
    /**
     * Values 0 through 23 each have their own branch, and anything else, including negatives,
     * reaches TransactionHistoryScreens.ResponsibleGamingEntry.
     */
    public final int variant;
    /**
     * The only callback this class carries; every branch passes it as the first argument to the
     * chosen target.
     */
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * The argument order is flags, then variant, then callback, which differs from the field
     * declaration order, so swapping the two ints sends the flags value into the switch.
     */
    public ComposableScreenInvoker(int i, int i2, kotlin.jvm.functions.Function0 function0) {
        this.variant = i2;
        this.onAction = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2 as Integer, so a null or non-Integer
        // second argument throws even in the branches that do not use it.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Variants 0 to 5 return whatever the helper returns rather than Unit, so their
                // result depends on that helper.
                return DocsContentScreenKt.dispatchDocsContentHeader(this.onAction, this.changedFlags, composer, intValue);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Variants 1 and 2 hand the callback to the add-limits and edit-limits containers
                // and differ only in the target.
                return CommonAddLimitsComponentKt.CommonAddLimitsScreenContainer(this.onAction, this.changedFlags, composer2, intValue2);
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return CommonEditLimitsComponentKt.CommonEditLimitsScreenContainer(this.onAction, this.changedFlags, composer3, intValue3);
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i = this.changedFlags;
                // The flags are copied to a local before the call but reach the helper unchanged,
                // the same as in the neighbouring branches.
                return ErrorScreenKt.invokeErrorTopBar(this.onAction, i, composer4, intValue4);
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return KeyboardListener_androidKt.invokeKeyboardListener(this.onAction, this.changedFlags, composer5, intValue5);
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return ReportDrawWhen_androidKt.invokeReportDrawWhen(this.onAction, this.changedFlags, composer6, intValue6);
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // From this branch on, the incoming int is only unboxed and is not forwarded.
                // OR-ing with 1 sets the lowest bit before the result goes through d.f0: stored
                // flags of 4 become 5, and a value that is already odd, like 7, stays 7.
                int i2 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                AuthScreens.ViewModelScreen(this.onAction, composer7, i2);
                // These branches return Unit.INSTANCE themselves instead of a value from the
                // target, so callers see Unit for every variant from 6 upward.
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i22 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                PreRegistrationSplashScreens.SplashScreen(this.onAction, composer8, i22);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i23 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                LimitsComponentsKt.LimitsActionContent(this.onAction, composer9, i23);
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i24 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                LimitsScreensKt.LimitSurface(this.onAction, composer10, i24);
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i25 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                WheelSpinSettingsRenderer.ArrowButton(this.onAction, composer11, i25);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i26 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                CasinoTopBarKt.QuickDepositButton(this.onAction, composer12, i26);
                return Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i27 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Like the other branches from 6 onward, this one forwards only the callback and
                // the derived flags; the same holds for variants 13 and 16 to 19.
                lib.android.paypal.com.magnessdk.filesystem.a.n(this.onAction, composer13, i27);
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i28 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.camera.core.impl.utils.executor.h.p(this.onAction, composer14, i28);
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i29 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Variants 14 and 15 render two different composables from the launch gate
                // package, SubmitButton and LaunchGateDialog, and handle their arguments the same
                // way.
                LaunchGateScreenKt2.SubmitButton(this.onAction, composer15, i29);
                return Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i30 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                LaunchGateScreenKt.LaunchGateDialog(this.onAction, composer16, i30);
                return Unit.INSTANCE;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i31 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.camera.core.impl.utils.executor.h.b(this.onAction, composer17, i31);
                return Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i32 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.versionedparcelable.a.i(this.onAction, composer18, i32);
                return Unit.INSTANCE;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i33 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                kotlin.reflect.J.l(this.onAction, composer19, i33);
                return Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i34 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.camera.core.impl.utils.executor.h.m(this.onAction, composer20, i34);
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i35 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Variants 20 to 22 reach the settings, terms and email verification routes, and
                // each of them takes only the callback besides the Composer and the flags.
                NotificationSettingsScreenKt.NotificationSettingsScreen(this.onAction, composer21, i35);
                return Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i36 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                TermsAndConditionsScreenKt.TermsAndConditionsRoute(this.onAction, composer22, i36);
                return Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i37 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.versionedparcelable.a.FanCashEmailVerificationRoute(this.onAction, composer23, i37);
                return Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i38 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Variant 23 and the default both target the wallet package, so an unknown variant
                // renders ResponsibleGamingEntry instead of failing.
                TransactionItemDivider.DividerContent(this.onAction, composer24, i38);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i39 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // A new target needs its own case label; without one, its variant number falls
                // through to this call.
                TransactionHistoryScreens.ResponsibleGamingEntry(this.onAction, composer25, i39);
                return Unit.INSTANCE;
        }
    }
}
