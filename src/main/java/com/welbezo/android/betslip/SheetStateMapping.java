/*
 * Builds a table indexed by g7 ordinal that maps Hidden to 1, Expanded to 2 and PartiallyExpanded
 * to 3, leaving every other entry at 0.
 */
package com.welbezo.android.betslip;

import androidx.compose.material3.g7;

public abstract class SheetStateMapping {
   public static final int[] $SwitchMap$androidx$compose$material3$g7;

   static {
      int[] ordinals = new int[g7.values().length];
      // Each NoSuchFieldError is swallowed, so a missing constant leaves its entry at 0 instead of
      // failing class initialization.
      try {
         ordinals[g7.Hidden.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[g7.Expanded.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[g7.PartiallyExpanded.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$material3$g7 = ordinals;
   }
}
