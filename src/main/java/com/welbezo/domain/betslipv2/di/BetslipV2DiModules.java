/*
 * Exposes one Koin module for betslip v2, built once at class load through ModuleDSLKt.module.
 */
package com.welbezo.domain.betslipv2.di;

import coil.compose.d;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class BetslipV2DiModules {
    public static final Module betslipV2Module = ModuleDSLKt.module(false, (Function1) new d(11));
}
