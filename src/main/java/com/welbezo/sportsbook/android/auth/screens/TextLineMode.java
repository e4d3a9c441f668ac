/*
 * Enum with two values, SingleLine and DoubleLine, whose entries are built once from values() and
 * returned by getEntries().
 */
package com.welbezo.sportsbook.android.auth.screens;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TextLineMode {
   SingleLine,
   DoubleLine;

   private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return entries;
   }
}
