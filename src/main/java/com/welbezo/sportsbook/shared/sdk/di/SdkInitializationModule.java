/*
 * Creates one Koin module at class load from a logging helper, the label sdk - initialization and
 * a function object; SdkModules includes it.
 */
package com.welbezo.sportsbook.shared.sdk.di;

import com.welbezo.shared.core.logging.LogbookKt;
import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public abstract class SdkInitializationModule {
   public static final Module sdkInitializationModule = LogbookKt.logbookModule("sdk - initialization", (Function1) new WalletSetupFunction(12));
}
