/*
 * Stores every argument of one CasinoRoutes.CasinoScreen call so that the same call can be made
 * again later. The constructor copies each value into a final field, and nothing changes them
 * afterwards. On each invoke, the first argument is cast to o and the two flag ints are recomputed
 * through d.f0. CasinoScreen is then called with the stored values, that composer and the two
 * results, so every invocation differs only in the composer it receives.
 */
package com.welbezo.sportsbook.android.casino.ui.routes;

import androidx.compose.runtime.o;

import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.casino.ui.CasinoTab;
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoScreenContent implements Function2 {
    public final String $text;
    public final Function0 $onClose;
    public final String $hint;
    public final String $renderedText;
    public final HeaderOffsetState $state;
    public final CasinoTab $tab;
    public final Function1 $onChange;
    public final Function0 $onRetry;
    public final BetslipActionHandler $actionHandler;
    public final Function1 $onSelect;
    public final Function1 $onSubmit;
    public final Function1 $onDismiss;
    public final Function2 $content;
    /**
     * Flag int from the caller. invoke sets its lowest bit before handing it on, so d.f0 sees that
     * bit set even when it is clear here.
     */
    public final int $$changed;
    /**
     * Unlike $$changed, this passes through d.f0 without the lowest bit being set first.
     */
    public final int $$default;

    public CasinoScreenContent(String text, Function0 onClose, String hint, String renderedText, HeaderOffsetState state, CasinoTab tab, Function1 onChange, Function0 onRetry, BetslipActionHandler actionHandler, Function1 onSelect, Function1 onSubmit, Function1 onDismiss, Function2 content, int changed, int defaultFlags) {
        this.$text = text;
        this.$onClose = onClose;
        this.$hint = hint;
        this.$renderedText = renderedText;
        this.$state = state;
        this.$tab = tab;
        this.$onChange = onChange;
        this.$onRetry = onRetry;
        this.$actionHandler = actionHandler;
        this.$onSelect = onSelect;
        this.$onSubmit = onSubmit;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets bit 0: for example, a stored 4 (binary 100) becomes 5 (binary 101) before
        // d.f0 is applied.
        int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
        int updatedDefault = androidx.compose.runtime.d.f0(this.$$default);
        BetslipActionHandler betslipActionHandler = this.$actionHandler;
        Function1 onDismiss = this.$onDismiss;
        Function2 content = this.$content;
        CasinoRoutes.CasinoScreen(this.$text, this.$onClose, this.$hint, this.$renderedText, this.$state, this.$tab, this.$onChange, this.$onRetry, betslipActionHandler, this.$onSelect, this.$onSubmit, onDismiss, content, composer, updatedChanged, updatedDefault);
        // Returns Unit because Function2 must return a value, though the call is used only for its
        // effect.
        return Unit.INSTANCE;
    }
}
