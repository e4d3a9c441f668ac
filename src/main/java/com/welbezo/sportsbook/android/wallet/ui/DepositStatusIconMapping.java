/*
 * Static table from DepositStatusIcon ordinal to a case number, where PROCESSING gives 1,
 * CHECKMARK gives 2 and NONE gives 3; any other constant stays 0.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.deposit.model.DepositStatusIcon;

public abstract class DepositStatusIconMapping {
   public static final int[] $SwitchMap$com$welbezo$shared$wallet$deposit$model$DepositStatusIcon;

   static {
      int[] mapping = new int[DepositStatusIcon.values().length];
      // Each assignment has its own catch, so a NoSuchFieldError on one constant still lets the
      // others be filled.
      try {
         mapping[DepositStatusIcon.PROCESSING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DepositStatusIcon.CHECKMARK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DepositStatusIcon.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$wallet$deposit$model$DepositStatusIcon = mapping;
   }
}
