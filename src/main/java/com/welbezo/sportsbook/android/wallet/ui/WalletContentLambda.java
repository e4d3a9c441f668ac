/*
 * Function2 taking a Composer and an int that forwards its captured values, the composer and
 * adjusted flags to n.X.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletContentLambda implements Function2 {
   public final boolean enabled;
   public final int amount;
   public final int value;
   public final androidx.compose.foundation.q1 modifier;
   public final int changedFlags;
   public final int defaultFlags;

   public WalletContentLambda(boolean enabled, int amount, int value, androidx.compose.foundation.q1 modifier, int changedFlags, int defaultFlags) {
      this.enabled = enabled;
      this.amount = amount;
      this.value = value;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      ((Integer)o2).intValue();
      // Only defaultFlags feeds these flags, with bit 1 forced on before d.f0, so 0 becomes 1 and
      // 2 becomes 3. changedFlags goes to n.X unchanged.
      int updatedFlags = androidx.compose.runtime.d.f0(this.defaultFlags | 1);
      org.slf4j.helpers.n.X(this.enabled, this.amount, this.value, this.modifier, this.changedFlags, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
