/*
 * Gives Koin-backed access to one Settings instance, created on the first getSettings call and
 * shared afterwards.
 */
package com.welbezo.sportsbook.shared.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SettingsHolder implements KoinComponent {
   public final Object settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsLazyProvider(this, null, null));

   public final com.russhwolf.settings.Settings getSettings() {
      // The field is typed Object, so each call casts it to Lazy and casts its value to Settings.
      return (com.russhwolf.settings.Settings)((Lazy)this.settingsLazy).getValue();
   }

   @Override
   public final Koin getKoin() {
      return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
   }
}
