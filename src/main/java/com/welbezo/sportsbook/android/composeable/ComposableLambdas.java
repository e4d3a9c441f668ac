/*
 * Builds two composable lambdas once, during class initialization, from the retry and close
 * content that DialogTextButtonContent.Companion supplies. Both are kept in static final fields,
 * so every reader shares the same two instances.
 */
package com.welbezo.sportsbook.android.composeable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

   public static final ComposableLambda firstLambda;
   public static final ComposableLambda secondLambda;

   static {
      firstLambda = ComposableLambdaKt.composableLambdaInstance(-1469633851, false, DialogTextButtonContent.Companion.getRetry());
      secondLambda = ComposableLambdaKt.composableLambdaInstance(-1862088406, false, DialogTextButtonContent.Companion.getClose());
   }
}
