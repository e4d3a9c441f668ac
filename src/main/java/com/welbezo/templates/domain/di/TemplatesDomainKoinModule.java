package com.welbezo.templates.domain.di;

import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import org.koin.core.module.Module;

/**
 * Koin module for templates-domain module.
 */
public abstract class TemplatesDomainKoinModule {
    /**
     * Created once during class initialization, so every reference to this field sees the same
     * module.
     */
    public static final Module templatesDomainModule = j.h(new WalletSetupFunction(14));
}
