package com.welbezo.sportsbook.shared.models;

import com.welbezo.sportsbook.shared.LazyInjectionUtils;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class AccountModelProvider implements KoinComponent {
   /**
    * With SYNCHRONIZED, the initializer runs at most once, even when several threads read the
    * value first.
    */
   public final Object accountModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AccountRepositoryInjector(this, null, null));
   public final Object accountModel = LazyInjectionUtils.injectTagged(this, "AccountModel");

   @Override
   public final Koin getKoin() {
      return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
   }
}
