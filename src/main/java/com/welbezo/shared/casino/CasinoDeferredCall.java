/*
 * Captures two strings and, on invoke, feeds them to one of five builders chosen by kind: lobby
 * Koin parameters, JS lobby Koin parameters, a performance start message, a performance stop
 * message or retry initialization parameters. Every branch passes first as the first argument and
 * second as the second.
 */
package com.welbezo.shared.casino;

import com.welbezo.shared.core.logging.DefaultPerformanceLoggingHelper;
import com.welbezo.shared.featureconfig.domain.failure.LaunchDarklyRetryInitialization;

import kotlin.jvm.functions.Function0;

public final class CasinoDeferredCall implements Function0 {
    public final String first;
    public final String second;
    /**
     * Values 0 through 3 map to the explicit cases; 4 and any other value, including negative
     * ones, fall to the retry initialization parameters.
     */
    public final int kind;

    /**
     * The two strings come before kind in this constructor, while CashoutDeferredCall takes kind
     * first, so argument order differs between these call classes.
     */
    public CasinoDeferredCall(String first, String second, int i) {
        kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String lobbyFirst = first;
                String lobbySecond = second;
                return ((CasinoLobbyInteractor.Companion) null).toKoinParameters(lobbyFirst, lobbySecond);
            case 1:
                String jsFirst = first;
                String jsSecond = second;
                return ((CasinoLobbyInteractorJs.Companion) null).toKoinParameters(jsFirst, jsSecond);
            case 2:
                String startFirst = first;
                String startSecond = second;
                // Start and stop messages get the same pair of strings, so one pair of values can
                // label both ends of a measured span.
                return DefaultPerformanceLoggingHelper.buildStartMessage(startFirst, startSecond);
            case 3:
                String stopFirst = first;
                String stopSecond = second;
                return DefaultPerformanceLoggingHelper.buildStopMessage(stopFirst, stopSecond);
            default:
                String retryFirst = first;
                String retrySecond = second;
                return ((LaunchDarklyRetryInitialization.Companion) null).createParameters(retryFirst, retrySecond);
        }
    }
}
