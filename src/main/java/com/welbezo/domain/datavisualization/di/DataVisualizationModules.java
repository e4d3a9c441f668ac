/*
 * Exposes one Koin module for data visualization, built once at class load through
 * ModuleDSLKt.module.
 */
package com.welbezo.domain.datavisualization.di;

import coil.compose.d;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DataVisualizationModules {
    public static final Module dataVisualizationModule = ModuleDSLKt.module(false, (Function1) new d(12));
}
