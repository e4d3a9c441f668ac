/*
 * Replays a bet-leg item content call around a CallbackAction built from onTap. On invoke it
 * either returns early after Q(), or obtains that CallbackAction and calls
 * BetLegItemComponentKt.BetLegItemContent. That call gets null for the long-tap callback and fixed
 * flag words 0 and 256, and Unit is returned.
 */
package com.welbezo.sportsbook.android.markets.components;

import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData;
import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.sportsbook.android.eventdetail.component.CallbackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetLegItemRememberedComposable implements Function2 {
    public final long $color;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    public final Function0 $onTap;
    public final BetLegItemViewData $itemData;
    public final CommonIcon $legIcon;
    public final s $modifier;

    public BetLegItemRememberedComposable(s modifier, Function1 onClick, BetLegItemViewData itemData, CommonIcon legIcon, long color, boolean isEnabled, boolean isSelected, Function0 onTap, Function1 onDismiss) {
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$itemData = itemData;
        this.$legIcon = legIcon;
        this.$color = color;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$onTap = onTap;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object onTapCallback;
        o composer = (o) obj;
        // When the low two bits equal 2 (2 or 6, but not 3) and D() returns true, invoke takes the
        // early exit; any other value falls through, and obj2 may be any Number.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.a;
            }
        }
        // The composer must be an androidx.compose.runtime.s, or these casts throw
        // ClassCastException.
        androidx.compose.runtime.s composerImpl2 = (androidx.compose.runtime.s) composer;
        composerImpl2.W(-641360206);
        // Remembers the tap callback, recreating it when onTap changes
        boolean changed = composerImpl2.h(this.$onTap);
        Object remembered = composerImpl2.M();
        // A new CallbackAction with code 24 is built and passed to g0 when h($onTap) returned true
        // or M() returned n.a; otherwise the object from M() is reused.
        if (changed || remembered == n.a) {
            onTapCallback = new CallbackAction(this.$onTap, 24);
            composerImpl2.g0(onTapCallback);
        } else {
            onTapCallback = remembered;
        }
        Function0 function0 = (Function0) onTapCallback;
        composerImpl2.r(false);
        Function1 function1 = this.$onDismiss;
        // The null and the 0 take the places of onLongTap and the first change word, unlike the
        // compact replay class, which passes stored values there.
        BetLegItemComponentKt.BetLegItemContent(this.$modifier, this.$onClick, this.$itemData, this.$legIcon, this.$color, this.$isEnabled, this.$isSelected, function0, null, function1, composerImpl2, 0, 256);
        return Unit.a;
    }
}
