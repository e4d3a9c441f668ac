/*
 * Static table from BrowserType ordinal to a case number, where CHROME_CUSTOM_TABS gives 1 and
 * TRUSTLY gives 2.
 */
package com.welbezo.sportsbook.android.wallet.ui;

public abstract class BrowserTypeMapping {
   public static final int[] $SwitchMap$com$welbezo$sportsbook$android$wallet$ui$BrowserType;

   static {
      int[] mapping = new int[BrowserType.values().length];
      // A NoSuchFieldError leaves that slot at 0 instead of failing class initialisation.
      try {
         mapping[BrowserType.CHROME_CUSTOM_TABS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BrowserType.TRUSTLY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$sportsbook$android$wallet$ui$BrowserType = mapping;
   }
}
