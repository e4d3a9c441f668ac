package com.welbezo.sportsbook.android.wallet.ui;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * The declaration order fixes the ordinals and the order of values() handed to enumEntries.
 */
public enum BrowserType {
   TRUSTLY,
   CHROME_CUSTOM_TABS;

   private static final EnumEntries entries;

   static {
      entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }
}
