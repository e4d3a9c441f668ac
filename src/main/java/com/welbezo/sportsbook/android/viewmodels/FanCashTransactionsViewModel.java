package com.welbezo.sportsbook.android.viewmodels;

import androidx.lifecycle.r0;

import com.welbezo.shared.transactions.FanCashTransactionsViewInteractor;
import com.welbezo.sportsbook.shared.models.DataState;

import kotlinx.coroutines.G0;
import kotlinx.coroutines.flow.I1;
import kotlinx.coroutines.flow.o1;
import kotlinx.coroutines.flow.p1;
import kotlinx.coroutines.flow.x1;

public final class FanCashTransactionsViewModel extends r0 implements org.koin.core.component.a {
    public final Object authService;
    public G0 logoutJob;
    public final I1 loadingState;
    public final o1 readOnlyLoading;
    public final o1 transactions;
    public final Object transactionsViewInteractor;
    public final Object userRepository;

    /**
     * These fields hold the lazy wrappers, not the services, and are typed Object. Each
     * initialiser runs at most once under concurrent first reads.
     */
    public FanCashTransactionsViewModel() {
        kotlin.p lazyMode = kotlin.p.SYNCHRONIZED;
        this.userRepository = kotlin.o.a(lazyMode, new AnalyticsKoinProvider(this, null, null));
        this.authService = kotlin.o.a(lazyMode, new FanCashInteractorLazy(this, null, null));
        this.transactionsViewInteractor = kotlin.o.a(lazyMode, new FanCashTransactionsInteractorLazy(this, null, null));
        this.loadingState = kotlinx.coroutines.flow.q.c(Boolean.FALSE);
        this.readOnlyLoading = new o1(loadingState);
        WhatIsFanCashFetcher fetcher = new WhatIsFanCashFetcher(this, null);
        this.transactions = kotlinx.coroutines.flow.q.K(new p1(fetcher), androidx.lifecycle.k0.k(this), x1.b, new DataState(7, null, false, true, null));
    }

    @Override
    public final org.koin.core.a getKoin() {
        return kotlin.reflect.jvm.internal.impl.load.java.k.e();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Going through the getter creates the interactor if it was never used, only to stop it.
        getTransactionsViewInteractor().stop();
    }

    public final FanCashTransactionsViewInteractor getTransactionsViewInteractor() {
        // Fails with ClassCastException if the stored lazy's value isn't a
        // FanCashTransactionsViewInteractor.
        return (FanCashTransactionsViewInteractor) ((kotlin.m) transactionsViewInteractor).getValue();
    }
}
