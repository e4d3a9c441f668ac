/*
 * Static table from QuickDepositScreenType ordinal to a case number, where DEPOSIT_SCREEN gives 1,
 * SELECTION_SCREEN gives 2 and PROMO_DETAILS_SCREEN gives 3; any other constant stays 0.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType;

public abstract class QuickDepositScreenTypeMapping {
   public static final int[] $SwitchMap$com$welbezo$shared$wallet$quickdeposit$model$QuickDepositScreenType;

   static {
      int[] mapping = new int[QuickDepositScreenType.values().length];
      // Each assignment sits in its own try, so a NoSuchFieldError on one constant leaves only
      // that slot at 0.
      try {
         mapping[QuickDepositScreenType.DEPOSIT_SCREEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[QuickDepositScreenType.SELECTION_SCREEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[QuickDepositScreenType.PROMO_DETAILS_SCREEN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$wallet$quickdeposit$model$QuickDepositScreenType = mapping;
   }
}
