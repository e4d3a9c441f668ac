/*
 * Startup step that follows the keep-alive session token flow from AuthenticationService. It feeds
 * each token through a collector chain built around an account state object obtained from the
 * given KoinComponent.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.shared.authentication.AuthenticationService;
import com.welbezo.sportsbook.android.initializer.SuspendInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.component.KoinComponent;

public final class KeepAliveSessionInitializer implements SuspendInitializer {
    public static final KeepAliveSessionInitializer INSTANCE = new KeepAliveSessionInitializer();

    @Override // com.welbezo.sportsbook.android.initializer.SuspendInitializer
    public final Object initialize(KoinComponent koinComponent, Continuation continuation) {
        StateFlow<String> asStateFlow = AuthenticationService.Companion.get().listenForKeepAliveSessionToken().asStateFlow();
        // The lazy value is read at once, so SYNCHRONIZED only guards this single read. Collecting
        // a StateFlow never completes normally, so this call stays suspended until its coroutine
        // is cancelled.
        Object collect = asStateFlow.collect(new KeepAliveCollector(new SessionTokenCollector(LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AccountStateProvider(koinComponent, null, null)).getValue())), continuation);
        // Passes the suspension marker up when collection suspends, and otherwise returns Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
