/*
 * Lists the two entry points into the limits screens, each carrying a lowercase source string that
 * getSourceName returns.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum LimitEntryPoint {
   LIMIT_TILE("limit_tile"),
   RG_LINK("rg_link");

   /**
    * Built once from values(), so getEntries returns this same list on every call, in declaration
    * order.
    */
   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String sourceName;

   LimitEntryPoint(String sourceName) {
      this.sourceName = sourceName;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getSourceName() {
      return this.sourceName;
   }
}
