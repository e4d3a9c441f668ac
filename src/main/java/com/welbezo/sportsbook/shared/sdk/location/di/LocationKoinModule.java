/*
 * Builds one Koin module at class initialization, with a WalletSetupFunction constructed with 13
 * as its definition block; the false argument means its definitions are not created eagerly at
 * start.
 */
package com.welbezo.sportsbook.shared.sdk.location.di;

import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LocationKoinModule {
    public static final Module locationModule = ModuleDSLKt.module(false, (Function1) new WalletSetupFunction(13));
}
