/*
 * Packs two Object arguments, a changed bit mask and a kind selector into a Kotlin Function2 that,
 * on invoke with a composer, casts both arguments to the types the selected target takes and calls
 * one of thirty fixed functions. The constructor checks nothing, so a wrong first or second only
 * fails with ClassCastException when invoke reaches that branch. Each branch sets bit 0 of the
 * stored changed value, passes it through androidx.compose.runtime.d.f0, forwards it after the
 * composer, and returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge;
import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownUnitViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;
import com.welbezo.shared.casinogamehistory.model.GameTileViewData;
import com.welbezo.shared.casinogamehistory.model.TotalWagerViewData;
import com.welbezo.shared.commonui.components.ButtonViewData;
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData;
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationViewData;
import com.welbezo.shared.instantblackjack.InstantBlackjackViewData;
import com.welbezo.shared.limits.model.LimitNotificationViewData;
import com.welbezo.sportsbook.android.cards.screens.video.WebViewVideoStreamHandler;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.CountdownViewKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.PrizeTableComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ScoreboardContentView;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComposables;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinController;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinDialogComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinGuideContents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLayout;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinScreen;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsDialog;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsRenderer;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinUiKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WinningItemAnimationState;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameHistoryContent;
import com.welbezo.sportsbook.android.casino.ui.CasinoInstantBlackjackComposables;
import com.welbezo.sportsbook.android.fancash.WhatIsFanCashContentKt;
import com.welbezo.sportsbook.android.fancash.convertv2.ConfirmationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes one of several two-argument composables, chosen by {@code kind}. */
public final class ComposeRouterLambda implements Function2 {
    /**
     * Values 0 to 28 select specific calls. Any other value, including negatives, falls to
     * ConfirmationScreens.ConfirmationContent, which then needs a
     * FanCashConvertV2ConfirmationViewData and a Function1.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch. Branches 2 to 4, 6 to 9, 11, 12 and 15 to 17 expect an
     * androidx.compose.ui.s here, while 22, 23 and 26 to 28 expect that type in second instead.
     */
    public final Object first;
    /**
     * Must be a Function1 in branches 5, 10, 13, 19, 24, 25 and the default, a Function0 in branch
     * 0, and an androidx.compose.runtime.internal.i in branches 14, 20 and 21.
     */
    public final Object second;
    /**
     * The only source of the flags each branch forwards; the changedArg given to invoke does not
     * feed into it.
     */
    public final int changed;

    /**
     * kind comes last and is not range-checked, so an out-of-range value quietly selects the
     * default branch instead of failing here.
     */
    public ComposeRouterLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        // The cast runs before the switch, so a non-Integer changedArg throws ClassCastException
        // for every kind. The later intValue or getClass calls differ only in form; each one just
        // throws NullPointerException when the value is null.
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changedValue.intValue();
                // Example: changed 0 becomes 1 after the OR, then passes through f0. The banner
                // data, the Function0, the composer and those flags go to
                // LimitNotificationBanner.show in that order.
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                LimitNotificationBanner.show((LimitNotificationViewData) first, (Function0) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                ((WebViewVideoStreamHandler) first).composeBetslip((LightningBetslipInteractorAndBridge) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // Here the androidx.compose.ui.s goes first and the view data second, which is the
                // order shared by the other branches that take s in first.
                CountdownViewKt.CountdownContent((androidx.compose.ui.s) first, (CountdownViewData) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                CountdownViewKt.CountdownUnit((androidx.compose.ui.s) first, (CountdownUnitViewData) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // second must be the Item type nested in
                // WheelSpinSettingsViewData.PrizeTableContent, not the whole settings view data.
                PrizeTableComponents.renderItem((androidx.compose.ui.s) first,
                        (WheelSpinSettingsViewData.PrizeTableContent.Item) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changedValue.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // Data comes first and the Function1 second, with no androidx.compose.ui.s.
                // Branches 10, 13, 19, 24, 25 and the default use the same data-then-Function1
                // shape.
                WheelSpinSettingsDialog.Content((WheelSpinSettingsViewData.QuickSettingsViewData) first, (Function1) second,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // second must be the Loss type nested in WheelSpinDialogViewData.ResultContent.
                WheelSpinComponents.showLossContent((androidx.compose.ui.s) first,
                        (WheelSpinDialogViewData.ResultContent.Loss) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinComponents.showWheelItemImage((androidx.compose.ui.s) first, (WheelItemViewData.Image) second,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // Branch 8 takes the whole ScoreboardContent, while branch 9 below takes only its
                // nested Row type.
                ScoreboardContentView.show((androidx.compose.ui.s) first,
                        (WheelSpinSettingsViewData.ScoreboardContent) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                ScoreboardContentView.showRow((androidx.compose.ui.s) first,
                        (WheelSpinSettingsViewData.ScoreboardContent.Row) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changedValue.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinSettingsRenderer.SettingsList((WheelSpinSettingsViewData.SettingsContent) first, (Function1) second,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinLayout.WheelLights((androidx.compose.ui.s) first, (com.airbnb.lottie.a) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // Takes the general WheelItemViewData, whereas branch 7 takes only the nested
                // Image type.
                WheelSpinComposables.WheelPrizeItem((androidx.compose.ui.s) first, (WheelItemViewData) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                changedValue.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinDialogComponents.WheelSpinDialog((WheelSpinDialogViewData) first, (Function1) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // first is an androidx.compose.ui.unit.k rather than an androidx.compose.ui.s.
                // second is an androidx.compose.runtime.internal.i, the same type
                // ComposeContentLambda holds as its content.
                WheelSpinGuideContents.ProvideLayoutDirection((androidx.compose.ui.unit.k) first,
                        (androidx.compose.runtime.internal.i) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinUiKt.WinningOverlay((androidx.compose.ui.s) first, (WinningItemAnimationState) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinUiKt.AnimatedWheelArrow((androidx.compose.ui.s) first, (WheelSpinController) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinUiKt.WheelArrow((androidx.compose.ui.s) first, (androidx.compose.ui.layout.l) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // The only branch whose arguments are a WheelSpinViewModel and an
                // androidx.lifecycle.t, in that order.
                WheelSpinUiKt.ObserveLifecycleEvents((WheelSpinViewModel) first, (androidx.lifecycle.t) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                changedValue.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WheelSpinSettingsComponents.SettingsContent((WheelSpinSettingsViewData) first, (Function1) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // first must be a WheelSpinTheme and second an
                // androidx.compose.runtime.internal.i.
                WheelSpinScreen.ThemedContent((WheelSpinTheme) first, (androidx.compose.runtime.internal.i) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // The only branch with a Function1 in first rather than second.
                WheelSpinScreen.ViewStateContent((Function1) first, (androidx.compose.runtime.internal.i) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // The order flips here: data comes first and the androidx.compose.ui.s second.
                // Branches 23 and 26 to 28 do the same, so callers must not reuse branch 2's
                // argument order.
                CasinoGameHistoryContent.totalWager((TotalWagerViewData) first, (androidx.compose.ui.s) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                CasinoGameHistoryContent.gameTile((GameTileViewData) first, (androidx.compose.ui.s) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                changedValue.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                CasinoInstantBlackjackComposables.SettingsContent((InstantBlackjackViewData.SettingsViewData) first,
                        (Function1) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                changedValue.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.i((ButtonViewData) first, (Function1) second, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // Branch 26 takes the whole ReasonsToLove data, branch 27 one nested
                // ReasonViewData, and branch 28 a HowToEarn.CardViewData.
                WhatIsFanCashContentKt.renderReasonsToLove((WhatIsFanCashViewData.ReasonsToLove) first,
                        (androidx.compose.ui.s) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WhatIsFanCashContentKt.renderReasonItem((WhatIsFanCashViewData.ReasonsToLove.ReasonViewData) first,
                        (androidx.compose.ui.s) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                WhatIsFanCashContentKt.renderEarnCard((WhatIsFanCashViewData.HowToEarn.CardViewData) first,
                        (androidx.compose.ui.s) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                // Reached by kind 29 and by every value outside 0 to 28.
                ConfirmationScreens.ConfirmationContent((FanCashConvertV2ConfirmationViewData) first, (Function1) second,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
