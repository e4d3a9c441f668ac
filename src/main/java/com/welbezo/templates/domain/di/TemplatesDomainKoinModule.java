/*
 * Holds a single Koin module, built once during class initialization from a WalletSetupFunction
 * constructed with 14, with eager creation at start switched off.
 */
package com.welbezo.templates.domain.di;

import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin module for templates-domain module.
 */
public abstract class TemplatesDomainKoinModule {
    /**
     * The raw Function1 cast is what raises the unchecked warning suppressed here.
     */
    @SuppressWarnings("unchecked")
    public static final Module templatesDomainModule =
            ModuleDSLKt.module(false, (Function1) new WalletSetupFunction(14));
}
