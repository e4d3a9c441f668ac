/*
 * Wraps completionMessage as a no-argument Kotlin function, deferring the call until invoke runs.
 */
package com.welbezo.shared.broker.sportsbook.betslippersistence;

import kotlin.jvm.functions.Function0;

public final class AppStartRetrievalFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultPopulateBetslipOnAppStartUseCase$appStartUpRetrieval$4.completionMessage();
    }
}
