/*
 * Assembles the full list of Koin modules: generated app modules first, then the SDK
 * initialization, core platform and socket engine modules, then the entries of
 * KoinModules.koinModules.
 */
package com.welbezo.sportsbook.shared.sdk;

import com.welbezo.koingenerated.AppKoinModules;
import com.welbezo.shared.core.di.CoreJvmModuleKt;
import com.welbezo.shared.socket.SocketModuleProviderKt;
import com.welbezo.sportsbook.shared.sdk.di.SdkInitializationModule;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SpreadBuilder;

import org.koin.core.module.Module;

public abstract class SdkModules {
   public static boolean modulesLoaded;

   // Collects generated, SDK, core and socket modules into one list
   public static final List createKoinModules() {
      // Five is only the initial capacity; addSpread grows the builder for any number of spread
      // elements.
      SpreadBuilder modules = new SpreadBuilder(5);
      Object[] appModules = ((Collection) AppKoinModules.koinModules).toArray(new Module[0]);
      modules.addSpread(appModules);
      modules.add(SdkInitializationModule.sdkInitializationModule);
      modules.add(CoreJvmModuleKt.getCorePlatformModule());
      modules.add(SocketModuleProviderKt.getSocketEngineModule());
      Object[] sdkModules = KoinModules.koinModules.toArray(new Module[0]);
      modules.addSpread(sdkModules);
      // Returns the modules in insertion order as a read-only list.
      return CollectionsKt.listOf(modules.toArray(new Module[modules.size()]));
   }
}
