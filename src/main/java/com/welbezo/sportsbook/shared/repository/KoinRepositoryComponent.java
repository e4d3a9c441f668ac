/*
 * Koin component with no members of its own; injections through it use the global default Koin
 * context.
 */
package com.welbezo.sportsbook.shared.repository;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KoinRepositoryComponent implements KoinComponent {
   @Override
   public final Koin getKoin() {
      return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
   }
}
