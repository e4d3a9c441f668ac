/*
 * Routes one Function2 class to any of 28 composables that take only a Composer and a flag word,
 * with lambdaId choosing the target. The constructor stores $$changed and the id. invoke casts its
 * arguments to Composer and Integer and calls the selected target with the composer and $$changed
 * ORed with 1 through d.f0. Every path returns Unit.INSTANCE. Targets include placeholders,
 * headers, dividers, logos and deposit previews from the account, limits, wheel-spin, wallet,
 * settings and responsible-gaming code.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import androidx.compose.runtime.Composer;

import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitComponentsKt;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.CountdownViewKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ScoreboardContentView;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinDividerKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingComponents;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositScreensKt;
import com.welbezo.sportsbook.android.wallet.ui.RefundScreens;
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemDivider;
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewDispatcher implements Function2 {
    // Selects which composable this shared lambda class invokes.
    public final int lambdaId;
    /**
     * Kept as given; only the value passed on has its low bit forced on.
     */
    public final int $$changed;

    /**
     * The flag word comes first and the id second, the reverse of ComposableInvoker; ids 0 to 26
     * pick a named case and any other value, including a negative one, reaches the default d.k
     * call.
     */
    public ScreenPreviewDispatcher(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer number = (Integer) p2;
        // Each case ends in its own return, so none falls through to the next. Cases 0 to 25 check
        // the Integer with intValue, and 26 and the default use getClass; both throw
        // NullPointerException on a null second argument.
        switch (this.lambdaId) {
            case 0:
                number.intValue();
                // The flag word passed on is $$changed | 1: a stored 0 becomes 1, 4 becomes 5, and
                // an odd value such as 5 is unchanged.
                AccountRewardsComponents.ShimmerPlaceholder(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                AccountOffersScreens.BrandLogoHeader(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                number.intValue();
                okhttp3.internal.platform.d.x(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                number.intValue();
                // Ids 3 and 4 reach the limits screens: the progress placeholder here and
                // LimitSpacer next.
                LimitComponentsKt.progressPlaceholder(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                number.intValue();
                LimitsScreensKt.LimitSpacer(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                number.intValue();
                // Ids 5 to 7 reach the wheel-spin pieces: the countdown separator, the scoreboard
                // content and the divider.
                CountdownViewKt.CountdownSeparator(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                number.intValue();
                ScoreboardContentView.render(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                number.intValue();
                WheelSpinDividerKt.WheelSpinDivider(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                number.intValue();
                org.slf4j.helpers.n.e(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                number.intValue();
                androidx.camera.core.impl.utils.executor.h.j(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                number.intValue();
                androidx.work.impl.u.f(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                number.intValue();
                // Id 11 reaches the FanCash details transactions header; ids 13 and 14 below reach
                // the two ResponsibleGamingComponents headers.
                FanCashDetailsScreen.TransactionsHeader(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                number.intValue();
                androidx.versionedparcelable.a.n(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                number.intValue();
                ResponsibleGamingComponents.ResponsibleGamingHeader(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 14:
                number.intValue();
                ResponsibleGamingComponents.UserToolsHeader(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                number.intValue();
                SettingsComposablesKt.SettingsDivider(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 16:
                number.intValue();
                com.launchdarkly.sdk.android.integrations.a.i(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 17:
                number.intValue();
                androidx.camera.core.d.e(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 18:
                number.intValue();
                androidx.camera.core.impl.utils.r.e(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 19:
                number.intValue();
                // Id 19 reaches the secondary deposit preview and id 20 the primary one; the id
                // alone picks the target, so renumbering cases changes what existing instances
                // draw.
                QuickDepositScreensKt.DepositPreviewSecondary(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 20:
                number.intValue();
                QuickDepositScreensKt.DepositPreviewPrimary(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 21:
                number.intValue();
                RefundScreens.IndicatorPreview(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 22:
                number.intValue();
                // Ids 22, 23 and 24 reach three TransactionItemDivider variants: renderDivider,
                // renderDividerAlt and renderDividerDefault.
                TransactionItemDivider.renderDivider(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 23:
                number.intValue();
                TransactionItemDivider.renderDividerAlt(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 24:
                number.intValue();
                TransactionItemDivider.renderDividerDefault(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 25:
                number.intValue();
                WhatIsFanCashUiKt.BrandLogo(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            case 26:
                number.getClass();
                // Id 26 calls l and every unmatched id calls k, both on
                // okhttp3.internal.platform.d.
                okhttp3.internal.platform.d.l(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                number.getClass();
                okhttp3.internal.platform.d.k(composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
