package com.welbezo.lifecycle.domain.di;

import coil.compose.d;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import org.koin.core.module.Module;

public abstract class LifecycleDomainModule {

    /**
     * A single Koin module instance, built once when this class loads.
     */
    public static final Module lifecycleModule = j.h(new d(19));

}
