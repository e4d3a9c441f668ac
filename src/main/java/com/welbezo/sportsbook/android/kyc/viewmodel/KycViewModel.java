/*
 * Android view model for the KYC flow that joins Koin injection through KoinComponent and, on
 * construction, sets up a lazy analytics lookup via AnalyticsResolver.
 */
package com.welbezo.sportsbook.android.kyc.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KycViewModel extends ViewModel implements KoinComponent {
    public KycViewModel() {
        // SYNCHRONIZED mode locks the first access so the resolver runs at most once across
        // threads.
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsResolver(this, null, null));
    }

    /**
     * Koin lookups from this view model go through the default context's container.
     */
    @Override
    public final Koin getKoin() {
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
    }

}
