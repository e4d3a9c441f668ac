package com.welbezo.sportsbook.android.auth;

import androidx.paging.F0;

import com.welbezo.shared.authentication.AuthenticationService;
import com.welbezo.sportsbook.android.initializer.SuspendInitializer;

import kotlin.Unit;

/**
 * Startup step that feeds keep-alive session tokens into a KeepAliveCollector.
 */
public final class KeepAliveSessionInitializer implements SuspendInitializer {
    public static final KeepAliveSessionInitializer INSTANCE = new KeepAliveSessionInitializer();

    @Override // com.welbezo.sportsbook.android.initializer.SuspendInitializer
    public final Object initialize(org.koin.core.component.a koinComponent, kotlin.coroutines.f continuation) {
        kotlinx.coroutines.flow.o asStateFlow = AuthenticationService.Companion.get().listenForKeepAliveSessionToken().asStateFlow();
        Object collect = asStateFlow.collect(new KeepAliveCollector(new F0((AccountStateHolder) kotlin.o.a(kotlin.p.SYNCHRONIZED, new AccountStateProvider(koinComponent, null, null)).getValue(), 3)), continuation);
        // Passes the suspension marker through when collecting suspends. Otherwise returns Unit
        // once collection ends.
        return collect == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? collect : Unit.a;
    }
}
