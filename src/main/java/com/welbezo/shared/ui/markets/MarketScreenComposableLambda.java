/*
 * Packs the arguments of seven different composable calls into one Function2 so that a single
 * class can carry each call's content, with id choosing the call when invoke runs. Four
 * constructors fix ids 0, 1, 2 and 6. The generic constructor takes the id from its caller, and
 * ids 3, 4 and 5 have no other constructor. Field names describe slots rather than roles: the same
 * field holds view data in one branch and a list or callback in another, so each branch's casts
 * are the real contract.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.foundation.layout.h;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;
import androidx.compose.ui.s;

import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData;
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayAction;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage;
import com.welbezo.shared.limits.model.EditLimitScreenViewData;
import com.welbezo.shared.limits.model.LimitInputType;
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData;
import com.welbezo.shared.toolbar.ToolbarViewData;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.auth.screens.TextLineMode;
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLaunchAction;
import com.welbezo.sportsbook.android.casino.ui.CasinoInstantBlackjackComposables;
import com.welbezo.sportsbook.android.casino.ui.ScopeLaunchAction;
import com.datadog.android.okhttp.k;

import ie.imobile.extremepush.beacons.f;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketScreenComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 5 are matched, and anything else, including 6 from
     * the last constructor, takes the default branch.
     */
    public final int id;
    /**
     * Passed to the called composable either as received (branch 0) or with its lowest bit set
     * (branches 1 to 6), so 8 becomes 9 and 9 stays 9.
     */
    public final int changed;
    public final Object primary;
    public final Object callback;
    public final Object secondary;
    public final Object modifier;
    public final Object extra;
    /**
     * The only boolean carried; each branch forwards it in a position specific to that call.
     */
    public final boolean enabled;

    public MarketScreenComposableLambda(String primary, boolean enabled, h callback, TableBetDisplayAction modifier, Function0 secondary, Function0 extra, int changed) {
        this.id = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.secondary = secondary;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.id) {
            case 0:
                // Branch 0 hands the raw composer and boxed flags to renderViewAllToggle. The
                // other branches unbox the flags only to discard them and pass changed | 1
                // instead.
                return TableBetDisplayComponentKt.renderViewAllToggle((String) this.primary, this.enabled, (h) this.callback, (TableBetDisplayAction) this.modifier, (Function0) this.secondary, (Function0) this.extra, this.changed, (Composer) composerArg, (Integer) flagsArg);
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                AuthContent.AuthInputField((InputFieldViewData) this.primary, (Function1) this.callback, (s) this.modifier, (Function0) this.secondary, this.enabled, (TextLineMode) this.extra, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Here the secondary slot holds a LimitInputType and extra holds
                // EditLimitScreenViewData, matching the id 2 constructor.
                LimitsScreensKt.SetLimitSection((String) this.primary, (Function1) this.callback, (s) this.modifier, (LimitInputType) this.secondary, (EditLimitScreenViewData) this.extra, this.enabled, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // For id 3 the callback slot carries a List, modifier a WheelSpinLaunchAction,
                // secondary a LaunchCoroutineTask and extra an s value; the generic constructor
                // must be given exactly these types.
                CasinoInstantBlackjackComposables.InstantBlackjackEntryButton((InstantBlackjackPage) this.primary, (List) this.callback, this.enabled, (WheelSpinLaunchAction) this.modifier, (LaunchCoroutineTask) this.secondary, (s) this.extra, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Id 4 expects s in primary, CasinoGameLoadingViewData in callback,
                // ToolbarViewData in modifier and ScopeLaunchAction in extra.
                f.m((s) this.primary, (CasinoGameLoadingViewData) this.callback, this.enabled, (ToolbarViewData) this.modifier, (Function0) this.secondary, (ScopeLaunchAction) this.extra, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Id 5 expects s in primary, a List in callback, SelfExclusionDurationViewData in
                // modifier and a Function1 in extra.
                k.h((s) this.primary, (List) this.callback, this.enabled, (SelfExclusionDurationViewData) this.modifier, (Function0) this.secondary, (Function1) this.extra, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // This call starts with the Function0 values from secondary and extra, then the
                // Function0 in callback. That follows the id 6 constructor's parameter order
                // rather than the field order.
                com.launchdarkly.sdk.android.integrations.a.l((Function0) this.secondary, (Function0) this.extra, (Function0) this.callback, (String) this.primary, this.enabled, (Function1) this.modifier, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public MarketScreenComposableLambda(InputFieldViewData primary, Function1 callback, s modifier, Function0 secondary, boolean enabled, TextLineMode extra, int changed) {
        this.id = 1;
        this.primary = primary;
        this.callback = callback;
        this.modifier = modifier;
        this.secondary = secondary;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
    }

    public MarketScreenComposableLambda(String primary, Function1 callback, s modifier, LimitInputType secondary, EditLimitScreenViewData extra, boolean enabled, int changed) {
        this.id = 2;
        this.primary = primary;
        this.callback = callback;
        this.modifier = modifier;
        this.secondary = secondary;
        this.extra = extra;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The only constructor whose id the caller chooses, and the only route to branches 3, 4 and 5.
     * A mismatched id and argument set fails with ClassCastException only when invoke casts the
     * slots, not here.
     */
    public MarketScreenComposableLambda(Object primary, Object callback, boolean enabled, Object modifier, Function0 secondary, Object extra, int changed, int id) {
        this.id = id;
        this.primary = primary;
        this.callback = callback;
        this.enabled = enabled;
        this.modifier = modifier;
        this.secondary = secondary;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes id 6, which invoke reaches through its default branch.
     */
    public MarketScreenComposableLambda(Function0 secondary, Function0 extra, Function0 callback, String primary, boolean enabled, Function1 modifier, int changed) {
        this.id = 6;
        this.secondary = secondary;
        this.extra = extra;
        this.callback = callback;
        this.primary = primary;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }
}
