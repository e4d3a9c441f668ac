package com.welbezo.domain.betslipv2.repo;

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData;

import kotlinx.coroutines.flow.I1;
import kotlinx.coroutines.flow.q;

public final class BetslipErrorStore implements BetslipErrorRepository2 {
    /**
     * The field is final. Holders of this reference always see the same flow object.
     */
    public final I1 errorFlow = q.c(BetslipErrorData.None.INSTANCE);
}
