/*
 * Zero-argument function with no captured state that returns getFailureMessage's result each time
 * it is invoked.
 */
package com.welbezo.shared.broker.sportsbook.mybets;

import kotlin.jvm.functions.Function0;

public final class CashoutValuesSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultMyBetsDataSource$getCashoutValues$3.getFailureMessage();
    }
}
