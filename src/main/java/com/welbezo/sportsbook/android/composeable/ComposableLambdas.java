package com.welbezo.sportsbook.android.composeable;

import androidx.compose.runtime.internal.i;

public abstract class ComposableLambdas {

   public static final i firstLambda;
   public static final i secondLambda;

   static {
      // Both lambdas are built once, when this class is first loaded, and then shared by every
      // caller.
      firstLambda = new i(-1469633851, DialogTextButtonContent.firstContent, false);
      secondLambda = new i(-1862088406, DialogTextButtonContent.secondContent, false);
   }
}
