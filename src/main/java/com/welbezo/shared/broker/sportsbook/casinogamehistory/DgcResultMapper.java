/*
 * Adapts a one-argument Kotlin function to configureJsonOptions, casting its argument to h and
 * returning that call's result unchanged.
 */
package com.welbezo.shared.broker.sportsbook.casinogamehistory;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

public final class DgcResultMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DefaultCasinoGameHistoryDataSource$getDgcResult$2.configureJsonOptions((h) obj);
    }
}
