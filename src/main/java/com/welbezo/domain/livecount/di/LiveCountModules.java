/*
 * Exposes one Koin module for the live count, built once at class load through ModuleDSLKt.module.
 */
package com.welbezo.domain.livecount.di;

import coil.compose.d;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LiveCountModules {
    public static final Module liveCountModule = ModuleDSLKt.module(false, (Function1) new d(14));
}
