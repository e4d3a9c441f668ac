package com.welbezo.domain.livecount.di;

import coil.compose.d;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import org.koin.core.module.Module;

public abstract class LiveCountModules {
    /**
     * Built once at class load, so every reference shares this Module instance.
     */
    public static final Module liveCountModule = j.h(new d(14));
}
