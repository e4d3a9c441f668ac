/*
 * Holds two lazily resolved dependencies, a repository and a logger, for a Koin component whose
 * container is the global default context.
 */
package com.welbezo.sportsbook.shared.models;

import co.touchlab.kermit.Logger;
import com.welbezo.sportsbook.shared.LazyInjectionUtilsKt;
import com.welbezo.sportsbook.shared.repository.AccountRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class AccountModelProvider implements KoinComponent {
   /**
    * SYNCHRONIZED means the first getValue from any thread runs the initializer once, and later
    * reads reuse its result.
    */
   public final Lazy<AccountRepository> accountModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AccountRepositoryInjector(this, null, null));
   public final Lazy<Logger> accountModel = LazyInjectionUtilsKt.injectTagged(this, "AccountModel");

   @Override
   public final Koin getKoin() {
      return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
   }
}
