/*
 * Builds one Koin module at class load; the false argument leaves its definitions not created at
 * start, and the function object registers them.
 */
package com.welbezo.sportsbook.shared;

import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedKoinModules {
    public static final Module koinModule = ModuleDSLKt.module(false, (Function1) new WalletSetupFunction(5));
}
