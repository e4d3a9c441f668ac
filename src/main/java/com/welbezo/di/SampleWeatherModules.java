/*
 * Exposes one Koin module, created once at class load through LogbookKt.logbookModule under the
 * name sampleWeather.
 */
package com.welbezo.di;

import coil.compose.d;

import com.welbezo.shared.core.logging.LogbookKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public abstract class SampleWeatherModules {
    public static final Module sampleWeatherModule = LogbookKt.logbookModule("sampleWeather", (Function1) new d(9));
}
