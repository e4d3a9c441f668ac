package com.welbezo.sportsbook.android.bootstrap;

import androidx.lifecycle.k0;
import androidx.lifecycle.r0;
import androidx.paging.J2;

import com.welbezo.shared.bootstrap.BootstrapInteractor;
import com.welbezo.shared.bootstrap.BootstrapStatus;
import com.welbezo.shared.core.CorePublisher;
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker;
import com.welbezo.sportsbook.android.analytics.datadog.StartupTiming;

import kotlinx.coroutines.flow.S;
import kotlinx.coroutines.flow.o1;
import kotlinx.coroutines.flow.x1;

/**
 * Starts the app bootstrap as soon as it is built and exposes its progress as bootstrapStatus for
 * the bootstrap screen.
 */
public final class BootstrapViewModel extends r0 implements org.koin.core.component.a {
    public boolean isFirstLaunch;
    public final Object lazyOne;
    public final Object lazyTwo;
    public final Object bootstrapInteractor;
    public final Object lazyFour;
    public final Object datadogAnalytics;
    public final o1 bootstrapStatus;

    public BootstrapViewModel() {
        kotlin.p mode = kotlin.p.SYNCHRONIZED;
        lazyOne = kotlin.o.a(mode, new AnalyticsInjector(this, null, null));
        lazyTwo = kotlin.o.a(mode, new SharedPrefsInjector(this, null, null));
        bootstrapInteractor = kotlin.o.a(mode, new BootstrapInteractorInjector(this, null, null));
        lazyFour = kotlin.o.a(mode, new DebugLoggerInjector(this, null, null));
        datadogAnalytics = kotlin.o.a(mode, new DatadogSpanTrackerInjector(this, null, null));
        // Start timing the bootstrap before it is kicked off.
        DatadogSpanTracker.startEvent$default((DatadogSpanTracker) ((kotlin.m) datadogAnalytics).getValue(),
                StartupTiming.BootstrapTime, StartupTiming.AppStartupTime, 4);
        // Bootstrap is started once per view model, in the constructor, not when the screen first
        // reads the status.
        CorePublisher<BootstrapStatus> publisher = ((BootstrapInteractor) ((kotlin.m) bootstrapInteractor).getValue()).bootstrap();
        BootstrapFlowSource source = new BootstrapFlowSource(this, null);
        S statusFlow = new S(source, publisher);
        BootstrapFlowHandler handler = new BootstrapFlowHandler(this, null);
        // Readers see Loading until the publisher's flow yields its first status.
        bootstrapStatus = kotlinx.coroutines.flow.q.K(new J2(6, statusFlow, handler), k0.k(this), x1.a, BootstrapStatus.Loading.INSTANCE);
    }

    @Override
    public final org.koin.core.a getKoin() {
        return kotlin.reflect.jvm.internal.impl.load.java.k.e();
    }
}
