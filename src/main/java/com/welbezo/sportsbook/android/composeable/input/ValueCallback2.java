/*
 * Binds an int and a label to a two-argument callback so they can be delivered later through a
 * no-argument Function0.
 */
package com.welbezo.sportsbook.android.composeable.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueCallback2 implements Function0 {

   public final int kind;
   public final Function2 callback;
   public final int value;
   public final String label;

   public ValueCallback2(Function2 callback, int value, String label, int i) {
      this.kind = i;
      this.callback = callback;
      this.value = value;
      this.label = label;
   }

   /**
    * For every kind value, invoke boxes value into an Integer, passes it with label to callback,
    * discards the callback's result and returns Unit.
    */
   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            Integer integer = this.value;
            this.callback.invoke(integer, this.label);
            return Unit.INSTANCE;
         }
         default: {
            Integer integer = this.value;
            this.callback.invoke(integer, this.label);
            return Unit.INSTANCE;
         }
      }
   }
}
