/*
 * Puts one of two composable calls behind a single Function2, chosen by kind. The first
 * constructor sets kind 0 and keeps the arguments for QuickBetItemKt.QuickBetItem; the second sets
 * kind 1 and keeps those for the static method b.k. Both write into the same Object-typed slots.
 * invoke casts each slot back to the type its constructor stored and passes the values in
 * constructor order. It then passes the first invoke argument as the androidx.compose.runtime.o
 * value and the two flag ints after d.f0.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.QuickBetViewData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipSwitchLambda implements Function2 {
    /**
     * Set only by the constructors, so it is always 0 or 1; the switch treats every value other
     * than 0 as the second layout.
     */
    public final int kind;
    public final Object payload;
    public final Object value;
    public final Object extra;
    public final Object secondary;
    public final Object label;
    public final Object hint;
    public final Object content;
    public final boolean enabled;
    public final Object action;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function1 onQuaternary;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int flags;
    public final int extraFlags;

    /**
     * Here extra, secondary, label and hint hold Function1 callbacks, value holds the modifier,
     * and content holds a Function2.
     */
    public BetslipSwitchLambda(QuickBetViewData quickBetViewData, boolean z, androidx.compose.ui.s modifier, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function1 function14, BetslipAction2 betslipAction, Function1 function15, Function1 function16, Function0 function03,
                                 Function1 function17, Function1 function18, int i, int i2) {
        this.kind = 0;
        this.payload = quickBetViewData;
        this.enabled = z;
        this.value = modifier;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onPrimary = function1;
        this.onSecondary = function12;
        this.onTertiary = function13;
        this.content = function2;
        this.onQuaternary = function14;
        this.action = betslipAction;
        this.extra = function15;
        this.secondary = function16;
        this.onThirdAction = function03;
        this.label = function17;
        this.hint = function18;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Here value, secondary, label and hint hold Strings, content and action hold Lists, and extra
     * holds a focus.j.
     */
    public BetslipSwitchLambda(androidx.compose.ui.focus.C c, String str, androidx.compose.ui.focus.j jVar, String str2, String str3, String str4, List list, boolean z, List list2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = 1;
        this.payload = c;
        this.value = str;
        this.extra = jVar;
        this.secondary = str2;
        this.label = str3;
        this.hint = str4;
        this.content = list;
        this.enabled = z;
        this.action = list2;
        this.onPrimary = function1;
        this.onSecondary = function12;
        this.onTertiary = function13;
        this.onQuaternary = function14;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // the generic slots hold different types depending on which constructor set kind
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Only flags gets its lowest bit set, so 2 becomes 3; extraFlags goes to d.f0 as
                // stored.
                int f0 = androidx.compose.runtime.d.f0(flags | 1);
                int f02 = androidx.compose.runtime.d.f0(extraFlags);
                Function1 function1 = (Function1) label;
                Function1 function12 = (Function1) hint;
                // Arguments appear in exactly the order the first constructor received them, so
                // each cast matches the type stored in that slot.
                QuickBetItemKt.QuickBetItem((QuickBetViewData) payload, enabled, (androidx.compose.ui.s) value, onFirstAction, onSecondAction, onPrimary, onSecondary, onTertiary, (Function2) content, onQuaternary, (BetslipAction2) action, (Function1) extra, (Function1) secondary, onThirdAction, function1, function12, (androidx.compose.runtime.o) obj, f0, f02);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int f03 = androidx.compose.runtime.d.f0(flags | 1);
                int f04 = androidx.compose.runtime.d.f0(extraFlags);
                androidx.compose.ui.focus.j jVar = (androidx.compose.ui.focus.j) this.extra;
                Function0 function0 = this.onSecondAction;
                Function0 function02 = this.onThirdAction;
                // Same order as the second constructor's parameters; onSecondAction and
                // onThirdAction are read into locals but passed in their usual places.
                com.datadog.android.log.internal.logger.b.k((androidx.compose.ui.focus.C) this.payload, (String) this.value, jVar, (String) this.secondary, (String) this.label, (String) this.hint, (List) this.content, this.enabled, (List) this.action, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onFirstAction, function0, function02, (androidx.compose.runtime.o) obj, f03, f04);
                return Unit.INSTANCE;
        }
    }
}
