package com.welbezo.domain.betslipv2.repo;

import kotlin.collections.J;

import kotlinx.coroutines.flow.I1;
import kotlinx.coroutines.flow.q;

public final class BetslipItemsStore implements BetslipItemsRepository {
    /**
     * The field is final. Holders of this reference always see the same flow object.
     */
    public final I1 itemsFlow = q.c(J.INSTANCE);
}
