package com.welbezo.domain.betslipv2.repo;

import kotlin.collections.V;

import kotlinx.coroutines.flow.I1;
import kotlinx.coroutines.flow.q;

public final class BetslipMapStore {
    /**
     * The field is final, so the flow object itself is never replaced.
     */
    public final I1 mapFlow = q.c(V.d());
}
