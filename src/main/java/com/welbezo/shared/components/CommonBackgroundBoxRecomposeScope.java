/*
 * Packs the arguments of one of eight composable calls into a single Function2 so the call can be
 * run again later with a Composer and an int. Each constructor fixes kind at a value from 0 to 7
 * and stores its arguments in the same shared slots. invoke switches on kind, casts each slot back
 * to its type and forwards it, with the stored changed and flags values, to the matching function.
 * The slot names do not describe their contents, because a field's type depends on which
 * constructor filled it.
 */
package com.welbezo.shared.components;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.lazy.N;
import androidx.compose.material.pullrefresh.t;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.w;
import androidx.compose.ui.s;

import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsKt;
import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData;
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.components.cards.QuickLinksKt;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.eventdetail.EventTrackerContainerViewData;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.header.EventDetailCardHeaderContentKt;
import com.welbezo.shared.tabs.EventTabComponentKt;
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponentKt;
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

/** Recompose callback shared by several composables; {@code kind} selects which one is re-invoked. */
public final class CommonBackgroundBoxRecomposeScope implements Function2 {
    /**
     * Set only by the constructors and never passed in, so it records which constructor was used;
     * invoke must keep the same numbering, and kind 7 is served by the default branch.
     */
    public final int kind;
    /**
     * The fields below are untyped slots: kind 2 stores a Function1 in modifier and kind 5 stores
     * a ScreenBackground in callback, so each case in invoke must cast back to exactly the types
     * its constructor accepted.
     */
    public final Object modifier;
    public final Object data;
    public final Object extra;
    public final boolean flag;
    public final Object callback;
    public final Object action;
    public final Object handler;
    /**
     * changed and flags carry each constructor's two trailing ints; cases 0 to 5 pass both through
     * before the Composer, while cases 6 and 7 handle them differently.
     */
    public final int changed;
    public final int flags;

    /**
     * Kind 6 is the only constructor taking a Function0, which is stored in action, and a second
     * String, which is stored in handler.
     */
    public CommonBackgroundBoxRecomposeScope(s modifier, androidx.compose.runtime.internal.i data, String extra,
            boolean flag, Function1 callback, Function0 action, String handler, int changed, int flags) {
        this.kind = 6;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.handler = handler;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 5 puts two values of type androidx.compose.ui.e into data and action; invoke passes
     * data as the second argument and action as the fifth.
     */
    public CommonBackgroundBoxRecomposeScope(s modifier, androidx.compose.ui.e data,
            androidx.compose.ui.layout.l extra, ScreenBackground callback, androidx.compose.ui.e action, boolean flag,
            kotlin.jvm.functions.l handler, int changed, int flags) {
        this.kind = 5;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
        this.flag = flag;
        this.handler = handler;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 0 keeps the boxed Integer in extra, and its three Function1 values go into callback,
     * action and handler in that order.
     */
    public CommonBackgroundBoxRecomposeScope(FlexibleTrendingItemViewData data, Integer extra, boolean flag,
            Function1 callback, Function1 action, s modifier, Function1 handler, int changed, int flags) {
        this.kind = 0;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.modifier = modifier;
        this.handler = handler;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 1 stores the o value in handler and the w value in action, and invoke casts both back
     * before forwarding them.
     */
    public CommonBackgroundBoxRecomposeScope(QuickLinksListViewData data, Function1 callback, boolean flag,
            s modifier, Z0 extra, w action, o handler, int changed, int flags) {
        this.kind = 1;
        this.data = data;
        this.callback = callback;
        this.flag = flag;
        this.modifier = modifier;
        this.extra = extra;
        this.action = action;
        this.handler = handler;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 4 keeps a String in extra and a Function2 in handler, while callback and action hold
     * non-function values.
     */
    public CommonBackgroundBoxRecomposeScope(IconViewData.Local data, s modifier, boolean flag, String extra,
            androidx.compose.ui.e callback, androidx.compose.ui.layout.l action, Function2 handler, int changed,
            int flags) {
        this.kind = 4;
        this.data = data;
        this.modifier = modifier;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
        this.handler = handler;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 2 fills callback, action, handler and modifier with four Function1 values; invoke
     * forwards callback, action and handler, then extra, then modifier, so swapping two of them
     * here changes which role each one plays downstream.
     */
    public CommonBackgroundBoxRecomposeScope(EventTrackerContainerViewData data, boolean flag, Function1 callback,
            Function1 action, Function1 handler, N extra, Function1 modifier, int changed, int flags) {
        this.kind = 2;
        this.data = data;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.handler = handler;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 3 keeps its two ScreenInputAction values apart in action and handler; invoke passes
     * action first, so their order here must be preserved.
     */
    public CommonBackgroundBoxRecomposeScope(EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData data,
            TextGroupViewData extra, ScreenInputAction action, ScreenInputAction handler, s modifier, boolean flag,
            Function1 callback, int changed, int flags) {
        this.kind = 3;
        this.data = data;
        this.extra = extra;
        this.action = action;
        this.handler = handler;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 7 puts the List in data and the N value in handler, and it is the only kind the default
     * branch of invoke handles.
     */
    public CommonBackgroundBoxRecomposeScope(List data, FanCashActivityTransactionsViewData.Loaded extra, t action,
            Function1 callback, s modifier, N handler, boolean flag, int changed, int flags) {
        this.kind = 7;
        this.data = data;
        this.extra = extra;
        this.action = action;
        this.callback = callback;
        this.modifier = modifier;
        this.handler = handler;
        this.flag = flag;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case reads p1 as the Composer; cases 0 to 5 also unbox p2 as an Integer, which
        // throws if p2 is null or of another type, while cases 6 and 7 ignore p2.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                // The target's return value is handed back directly, whereas cases 6 and 7 drop
                // the call's result and return Unit.a.
                return FlexibleTrendingBetCardKt.recomposeFlexibleTrendingBetCard((FlexibleTrendingItemViewData) this.data, (Integer) this.extra, this.flag, (Function1) this.callback, (Function1) this.action, (s) this.modifier, (Function1) this.handler, this.changed, this.flags, composer, force);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                return QuickLinksKt.recomposeQuickLinks((QuickLinksListViewData) this.data, (Function1) this.callback, this.flag, (s) this.modifier, (Z0) this.extra, (w) this.action, (o) this.handler, this.changed, this.flags, composer, force);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                return EventDetailCardHeaderContentKt.eventTrackerContainerContent((EventTrackerContainerViewData) this.data, this.flag, (Function1) this.callback, (Function1) this.action, (Function1) this.handler, (N) this.extra, (Function1) this.modifier, this.changed, this.flags, composer, force);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                return EventTabComponentKt.recomposeEventTabComponent((EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData) this.data, (TextGroupViewData) this.extra, (ScreenInputAction) this.action, (ScreenInputAction) this.handler, (s) this.modifier, this.flag, (Function1) this.callback, this.changed, this.flags, composer, force);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                return IconViewKt.recomposeIconView((IconViewData.Local) this.data, (s) this.modifier, this.flag, (String) this.extra, (androidx.compose.ui.e) this.callback, (androidx.compose.ui.layout.l) this.action, (Function2) this.handler, this.changed, this.flags, composer, force);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int force = (Integer) p2;
                return CommonBackgroundBoxComponentKt.invokeCommonBackgroundBoxComponent((s) this.modifier, (androidx.compose.ui.e) this.data, (androidx.compose.ui.layout.l) this.extra, (ScreenBackground) this.callback, (androidx.compose.ui.e) this.action, this.flag, (kotlin.jvm.functions.l) this.handler, this.changed, this.flags, composer, force);
            }
            case 6: {
                Composer composer = (Composer) p1;
                // The int given to the target is computed from flags with bit 0 set rather than
                // taken from p2; changed is passed as is, and flags itself is not forwarded.
                int force = androidx.compose.runtime.d.f0(this.flags | 1);
                com.datadog.android.okhttp.k.c((s) this.modifier, (androidx.compose.runtime.internal.i) this.data, (String) this.extra, this.flag, (Function1) this.callback, (Function0) this.action, (String) this.handler, this.changed, composer, force);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) p1;
                // Here the computed int comes from changed with bit 0 set, and flags is passed
                // last, after the Composer, which is the reverse of case 6.
                int force = androidx.compose.runtime.d.f0(this.changed | 1);
                FanCashDetailsKt.LoadedContent((List) this.data, (FanCashActivityTransactionsViewData.Loaded) this.extra, (t) this.action, (Function1) this.callback, (s) this.modifier, (N) this.handler, this.flag, composer, force, this.flags);
                return Unit.a;
            }
        }
    }
}
