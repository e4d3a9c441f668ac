/*
 * Turns each emitted ViewState into the interactor's emitted-data log value by passing it straight
 * to DefaultBetslipInteractor, keeping no state.
 */
package com.welbezo.shared.betslip.interactor;

import com.welbezo.shared.core.ViewState;

import kotlin.jvm.functions.Function1;

public final class BetslipViewStateMapper implements Function1<ViewState, Object> {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(ViewState it) {
        return DefaultBetslipInteractor.logBetslipViewDataEmitted(it);
    }
}
