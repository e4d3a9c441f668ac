/*
 * Static table from CancelStatusIcon ordinal to a case number, where CHECKMARK gives 1, FAILED
 * gives 2 and any other constant stays 0.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.transactions.model.CancelStatusIcon;

public abstract class CancelStatusIconMapping {
   public static final int[] $SwitchMap$com$welbezo$shared$transactions$model$CancelStatusIcon;

   static {
      // The array is sized by values().length, so indexing by any ordinal stays in range.
      int[] mapping = new int[CancelStatusIcon.values().length];
      try {
         mapping[CancelStatusIcon.CHECKMARK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CancelStatusIcon.FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$transactions$model$CancelStatusIcon = mapping;
   }
}
