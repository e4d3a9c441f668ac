/*
 * Holds the arguments of a call to org.slf4j.helpers.n.n that takes a title, stake-input view
 * data, a list state, a wager type and several callbacks, so the call can be repeated with a
 * composer. invoke derives one flag word from changed with bit 0 forced on and one from changed1
 * as stored. It passes both flag words and defaults after the eleven captured values, in
 * constructor order.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.foundation.lazy.N;

import com.welbezo.shared.commonui.components.StakeInputViewData;
import com.welbezo.sportsbook.android.betslip.ui.WagerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LightningSlipRowLambda implements Function2 {
    public final String title;
    public final StakeInputViewData viewData;
    public final N listState;
    public final WagerType wagerType;
    public final int index;
    public final androidx.compose.ui.s modifier;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Function1 onValueChange;
    public final Function1 onStakeChange;
    /**
     * The first of two separate flag words. Only this one has bit 0 set before being passed on.
     */
    public final int changed;
    /**
     * The second flag word. It goes through f0 with no bit added.
     */
    public final int changed1;
    /**
     * Passed to the call exactly as stored, without going through f0.
     */
    public final int defaults;

    public LightningSlipRowLambda(String title, StakeInputViewData viewData, N listState, WagerType wagerType,
            int index, androidx.compose.ui.s modifier, boolean enabled, Function0 onAction,
            Function0 onSecondaryAction, Function1 onValueChange, Function1 onStakeChange, int changed, int changed1,
            int defaults) {
        this.title = title;
        this.viewData = viewData;
        this.listState = listState;
        this.wagerType = wagerType;
        this.index = index;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onValueChange = onValueChange;
        this.onStakeChange = onStakeChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored value of 0 becomes 1 before f0. Every invoke recomputes this value
        // from the unchanged field.
        int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.d.f0(changed1);
        String title = this.title;
        Function1 onStakeChange = this.onStakeChange;
        int defaults = this.defaults;
        // Argument order must stay in step with the constructor, because the callee receives the
        // values by position.
        org.slf4j.helpers.n.n(title, viewData, this.listState, wagerType, index, modifier, enabled, onAction,
                onSecondaryAction, onValueChange, onStakeChange, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
