/*
 * Turns a one-argument callback into a coroutine task. invoke wraps the received argument and the
 * captured values in a coroutine object, then passes it with the stored scope to
 * kotlinx.coroutines.G.D. Variant 0 builds a QuickBetUpdateCoroutine from a BetslipInteractor, a
 * QuickBetViewData and the state holder. Any other variant builds a ValidateCodeCoroutine from a
 * Function2, a Function0 and the state holder. Because dependency and payload are typed Object,
 * the caller must store the types that the chosen variant casts them to.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.QuickBetViewData;
import com.welbezo.shared.betslip.interactor.BetslipInteractor;
import com.welbezo.sportsbook.android.launchgate.ValidateCodeCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchQuickBetAction implements Function1 {
    /* Selects which call site this shared lambda stands for. */
    public final int variant;
    public final kotlinx.coroutines.internal.c scope;
    /**
     * Holds a BetslipInteractor in variant 0 and a Function2 result callback otherwise.
     */
    public final Object dependency;
    /**
     * Holds a QuickBetViewData in variant 0 and a Function0 completion callback otherwise.
     */
    public final Object payload;
    public final androidx.compose.runtime.q0 state;

    public LaunchQuickBetAction(kotlinx.coroutines.internal.c scope, Object dependency, Object payload,
            androidx.compose.runtime.q0 state, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.dependency = dependency;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.q0 state = this.state;
                    BetslipInteractor interactor = (BetslipInteractor) this.dependency;
                    QuickBetViewData quickBet = (QuickBetViewData) this.payload;
                    // The callback argument o goes to the task uncast, and each invoke builds a
                    // new task object.
                    QuickBetUpdateCoroutine task = new QuickBetUpdateCoroutine(o, null, interactor, quickBet, state);
                    kotlinx.coroutines.G.D(scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onDone = (Function0) this.payload;
                    androidx.compose.runtime.q0 state = this.state;
                    Function2 onResult = (Function2) this.dependency;
                    // dependency is passed before payload, but in the constructor's argument order
                    // the done callback follows the result callback.
                    ValidateCodeCoroutine task = new ValidateCodeCoroutine(o, null, onResult, onDone, state);
                    kotlinx.coroutines.G.D(scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
