/*
 * Static table from withdrawal ScreenType ordinal to a case number, where AMOUNT gives 1, CHECK
 * gives 2 and METHOD_SELECTOR gives 3; any other constant stays 0.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.withdrawal.ScreenType;

public abstract class WithdrawScreenTypeMapping {
   public static final int[] $SwitchMap$com$welbezo$shared$wallet$withdrawal$ScreenType;

   static {
      // The array is sized by values().length, so indexing by any ordinal stays in range.
      int[] mapping = new int[ScreenType.values().length];
      try {
         mapping[ScreenType.AMOUNT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenType.CHECK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenType.METHOD_SELECTOR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$wallet$withdrawal$ScreenType = mapping;
   }
}
