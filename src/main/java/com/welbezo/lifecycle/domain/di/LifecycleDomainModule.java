/*
 * Creates a Koin Module once at class load via module(false, ...), so its definitions are not
 * created eagerly at start.
 */
package com.welbezo.lifecycle.domain.di;

import coil.compose.d;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LifecycleDomainModule {

    public static final Module lifecycleModule = ModuleDSLKt.module(false, (Function1) new d(19));

}
