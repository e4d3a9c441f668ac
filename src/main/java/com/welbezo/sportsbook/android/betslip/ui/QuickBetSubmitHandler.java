/*
 * Creates a StakeSubmitCoroutine on each call. invoke combines the argument it receives with the
 * captured interactor, stake container, label, enabled flag and onResult callback, then passes the
 * new task and the stored scope to kotlinx.coroutines.G.D. Each invoke builds a separate task
 * object from the same captured values.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.interactor.BetslipInteractor;
import com.welbezo.shared.commonui.components.StakeContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickBetSubmitHandler implements Function1 {
    public final kotlinx.coroutines.C scope;
    public final BetslipInteractor interactor;
    public final StakeContainer stakeContainer;
    public final String label;
    /**
     * Fixed at construction, so the task receives the value from that moment rather than a current
     * one.
     */
    public final boolean enabled;
    /**
     * Declared with type kotlin.jvm.functions.l and given to the task without any cast.
     */
    public final kotlin.jvm.functions.l onResult;

    public QuickBetSubmitHandler(kotlinx.coroutines.C scope, BetslipInteractor interactor,
            StakeContainer stakeContainer, String label, boolean enabled, kotlin.jvm.functions.l onResult) {
        this.scope = scope;
        this.interactor = interactor;
        this.stakeContainer = stakeContainer;
        this.label = label;
        this.enabled = enabled;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object o) {
        boolean enabled = this.enabled;
        kotlin.jvm.functions.l onResult = this.onResult;
        BetslipInteractor interactor = this.interactor;
        StakeContainer stakeContainer = this.stakeContainer;
        String label = this.label;
        // The received argument o comes first and null fills the second slot, followed by the
        // captured values in field order.
        StakeSubmitCoroutine task = new StakeSubmitCoroutine(o, null, interactor, stakeContainer, label, enabled,
                onResult);
        kotlinx.coroutines.G.D(scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
