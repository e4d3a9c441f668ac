package com.welbezo.sportsbook.android.kyc.viewmodel;

import androidx.lifecycle.r0;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.load.java.k;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KycViewModel extends r0 implements KoinComponent {
    public KycViewModel() {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsResolver(this, null, null));
    }

    /**
     * Koin lookups from this view model go through the container returned by k.e().
     */
    @Override
    public final Koin getKoin() {
        return k.e();
    }

}
