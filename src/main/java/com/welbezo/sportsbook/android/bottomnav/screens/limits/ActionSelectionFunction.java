/*
 * Calls a launcher with one of two singleton limits objects, chosen by an integer id fixed at
 * construction, and returns Unit so the object can serve as a no-argument Kotlin function.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards a fixed limits state, selected by id, to the launcher.
public final class ActionSelectionFunction implements Function0 {
   public final int id;
   public final LimitsLaunchFunction launcher;

   public ActionSelectionFunction(LimitsLaunchFunction launcher, int id) {
      this.id = id;
      this.launcher = launcher;
   }

   @Override
   public final Object invoke() {
      // Only ids 0 and 1 have cases, so any other id, negative ones included, falls through to the
      // default state and behaves the same as 0.
      switch(this.id) {
         case 0:
            DefaultLimitsState defaultState = DefaultLimitsState.INSTANCE;
            this.launcher.invoke(defaultState);
            return Unit.INSTANCE;
         case 1:
            LimitsEmptyNavigation emptyNavigation = LimitsEmptyNavigation.INSTANCE;
            this.launcher.invoke(emptyNavigation);
            return Unit.INSTANCE;
      }

      DefaultLimitsState fallbackState = DefaultLimitsState.INSTANCE;
      this.launcher.invoke(fallbackState);
      return Unit.INSTANCE;
   }
}
