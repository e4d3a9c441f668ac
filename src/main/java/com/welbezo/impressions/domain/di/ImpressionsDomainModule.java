/*
 * Creates once at class load a Koin Module named "domainImpressions" through
 * LogbookKt.logbookModule, passing it d(18).
 */
package com.welbezo.impressions.domain.di;

import coil.compose.d;

import com.welbezo.shared.core.logging.LogbookKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public abstract class ImpressionsDomainModule {

    public static final Module impressionsModule = LogbookKt.logbookModule("domainImpressions", (Function1) new d(18));

}
