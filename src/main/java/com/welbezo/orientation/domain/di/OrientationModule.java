/*
 * Exposes one Koin Module, built once when the class loads by ModuleDSLKt.module from the function
 * object passed to it.
 */
package com.welbezo.orientation.domain.di;

import coil.compose.d;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin module for the orientation domain.
 */
public abstract class OrientationModule {
    public static final Module orientationModule = ModuleDSLKt.module(false, (Function1) new d(23));
}
