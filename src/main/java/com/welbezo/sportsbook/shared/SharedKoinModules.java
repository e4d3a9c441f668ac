package com.welbezo.sportsbook.shared;

import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import org.koin.core.module.Module;

public abstract class SharedKoinModules {
    /**
     * Built once at class load, and every reference shares this module object.
     */
    public static final Module koinModule = j.h(new WalletSetupFunction(5));
}
