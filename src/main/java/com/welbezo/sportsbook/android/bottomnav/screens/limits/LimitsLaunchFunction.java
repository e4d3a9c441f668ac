package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.limits.LimitsInteractor;
import com.welbezo.sportsbook.android.transactions.viewmodel.TransactionsViewModel;
import com.welbezo.sportsbook.android.viewmodels.LimitsViewModel;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.ErrorBannerCoroutine;
import com.welbezo.sportsbook.core.ui.components.banner.BannerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Launches a coroutine in the given scope that handles the received event, selected by id.
public final class LimitsLaunchFunction implements Function1 {
   public final int id;
   public final kotlinx.coroutines.internal.c scope;
   public final Object dependency;
   public final Object firstArgument;
   public final Object secondArgument;
   public final androidx.lifecycle.r0 viewModel;

   /**
    * The Object fields are cast only in invoke, so a wrong type fails when an event arrives, not
    * at construction.
    */
   public LimitsLaunchFunction(kotlinx.coroutines.internal.c scope, Object dependency, Object firstArgument, Object secondArgument, androidx.lifecycle.r0 viewModel, int id) {
      this.id = id;
      this.scope = scope;
      this.dependency = dependency;
      this.firstArgument = firstArgument;
      this.secondArgument = secondArgument;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object event) {
      Object v;
      switch(this.id) {
         case 0:
            v = this.secondArgument;
            // Id 0 needs a LimitsInteractor, a Function0, a Function1 and a LimitsViewModel. The
            // event is passed through unchanged.
            LimitEventHandler handler = new LimitEventHandler(event, null, (LimitsInteractor)this.dependency, (Function0)this.firstArgument, (Function1)v, (LimitsViewModel)this.viewModel);
            kotlinx.coroutines.G.D(this.scope, null, null, handler, 3);
            return Unit.INSTANCE;
      }

      // Every other id needs a BannerController, two Strings and a TransactionsViewModel in that
      // order.
      v = this.viewModel;
      ErrorBannerCoroutine bannerCoroutine = new ErrorBannerCoroutine(event, null, (BannerController)this.dependency, (String)this.firstArgument, (String)this.secondArgument, (TransactionsViewModel)v);
      kotlinx.coroutines.G.D(this.scope, null, null, bannerCoroutine, 3);
      return Unit.INSTANCE;
   }
}
