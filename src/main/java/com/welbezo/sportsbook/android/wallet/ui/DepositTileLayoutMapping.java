/*
 * Static table from DepositTileLayoutType ordinal to a case number, where HALF_WIDTH gives 1,
 * FULL_WIDTH gives 2 and any other constant stays 0.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.deposit.methodselction.DepositTileLayoutType;

public abstract class DepositTileLayoutMapping {
   public static final int[] $SwitchMap$com$welbezo$shared$wallet$deposit$methodselction$DepositTileLayoutType;

   static {
      // The array is sized by values().length, so indexing by any ordinal stays in range.
      int[] mapping = new int[DepositTileLayoutType.values().length];
      try {
         mapping[DepositTileLayoutType.HALF_WIDTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[DepositTileLayoutType.FULL_WIDTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$wallet$deposit$methodselction$DepositTileLayoutType = mapping;
   }
}
