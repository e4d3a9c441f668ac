package com.welbezo.sportsbook.shared.sdk.location.di;

import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import org.koin.core.module.Module;

/**
 * Abstract only so it is never instantiated; just the static module is used.
 */
public abstract class LocationKoinModule {
    /**
     * Built once, when this class first loads, and every reader shares that same module.
     */
    public static final Module locationModule = j.h(new WalletSetupFunction(13));
}
