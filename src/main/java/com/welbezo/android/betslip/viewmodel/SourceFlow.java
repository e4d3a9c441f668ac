/*
 * Turns a StateFlow into a Flow whose collect routes values through one of five adapters, chosen
 * by the classId fixed at construction. Ids 0 to 3 each have a dedicated adapter, and any other id
 * uses LoginStatusFlow. Each branch wraps the incoming collector, collects the state flow into
 * that wrapper, and returns Unit. If the call suspended, it passes the COROUTINE_SUSPENDED
 * sentinel up instead.
 */
package com.welbezo.android.betslip.viewmodel;

import com.welbezo.sportsbook.android.fancash.convertfancash.FanCashBalanceMapper;
import com.welbezo.sportsbook.android.fancash.convertfancash.VerifiedFlagMapper;
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.LoginGateCollector;
import com.welbezo.sportsbook.android.settings.viewmodel.LoginStatusFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceFlow implements Flow {
    public final int classId;
    /**
     * The same state flow is collected once per collect call. Each call wraps the given collector
     * in a new adapter, so separate collections do not share an adapter.
     */
    public final StateFlow source;

    public SourceFlow(StateFlow source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: classId 2 wraps the collector in VerifiedFlagMapper, while classId 4 or 10
        // falls through to the default branch.
        switch (this.classId) {
            case 0:
                BetslipCardsCollector betslipCardsCollector = new BetslipCardsCollector(collector);
                Object collect = this.source.collect(betslipCardsCollector, continuation);
                // Returning the sentinel as is lets the caller's coroutine resume this collection
                // later. Turning it into Unit would report completion too early.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                FanCashBalanceMapper fanCashBalanceMapper = new FanCashBalanceMapper(collector);
                Object collect2 = this.source.collect(fanCashBalanceMapper, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                VerifiedFlagMapper verifiedFlagMapper = new VerifiedFlagMapper(collector);
                Object collect3 = this.source.collect(verifiedFlagMapper, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 3:
                LoginGateCollector loginGateCollector = new LoginGateCollector(collector);
                Object collect4 = this.source.collect(loginGateCollector, continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            default:
                LoginStatusFlow loginStatusFlow = new LoginStatusFlow(collector);
                Object collect5 = this.source.collect(loginStatusFlow, continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
        }
    }
}
