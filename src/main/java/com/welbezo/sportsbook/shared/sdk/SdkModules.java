package com.welbezo.sportsbook.shared.sdk;

import com.welbezo.koingenerated.AppKoinModules;
import com.welbezo.shared.core.di.CoreJvmModuleKt;
import com.welbezo.shared.socket.SocketModuleProviderKt;
import com.welbezo.sportsbook.shared.sdk.di.SdkInitializationModule;

import ie.imobile.extremepush.network.p;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.A;

import org.koin.core.module.Module;

public abstract class SdkModules {
   public static boolean modulesLoaded;

   // Collects generated, SDK, core and socket modules into one list
   public static final List createKoinModules() {
      p modules = new p(5);
      // The generated app modules go first; the initialization, core, socket and SDK modules
      // follow in that order.
      Object[] appModules = ((Collection) AppKoinModules.koinModules).toArray(new Module[0]);
      modules.c(appModules);
      modules.a(SdkInitializationModule.sdkInitializationModule);
      modules.a(CoreJvmModuleKt.getCorePlatformModule());
      modules.a(SocketModuleProviderKt.getSocketEngineModule());
      Object[] sdkModules = KoinModules.koinModules.toArray(new Module[0]);
      modules.c(sdkModules);
      ArrayList moduleList = modules.a;
      // The returned list keeps the order in which the modules were added above.
      return A.l(moduleList.toArray(new Module[moduleList.size()]));
   }
}
