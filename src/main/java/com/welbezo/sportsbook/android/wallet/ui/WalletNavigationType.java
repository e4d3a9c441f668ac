package com.welbezo.sportsbook.android.wallet.ui;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * The declaration order Back, Close, Next fixes the ordinals and the order handed to enumEntries.
 */
public enum WalletNavigationType {
   Back,
   Close,
   Next;

   private static final EnumEntries entries;

   static {
      entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }
}
