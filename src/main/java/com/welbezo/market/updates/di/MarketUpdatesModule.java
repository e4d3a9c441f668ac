/*
 * Creates once at class load a Koin Module named "domainMarketUpdates" through
 * LogbookKt.logbookModule.
 */
package com.welbezo.market.updates.di;

import coil.compose.d;

import com.welbezo.shared.core.logging.LogbookKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public abstract class MarketUpdatesModule {

    public static final Module marketUpdatesModule = LogbookKt.logbookModule("domainMarketUpdates", (Function1) new d(21));

}
