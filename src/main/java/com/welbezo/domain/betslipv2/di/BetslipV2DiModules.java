package com.welbezo.domain.betslipv2.di;

import coil.compose.d;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import org.koin.core.module.Module;

public abstract class BetslipV2DiModules {
    /**
     * Built once at class load, so every reference shares this Module instance.
     */
    public static final Module betslipV2Module = j.h(new d(11));
}
