/*
 * Renders an optional label with B8.b when invoked with a Composer and a flags Number. Its color
 * comes from the isSelected state and its style is built from the app's base text style. kind
 * selects between two nearly identical calls that differ only in composer keys and a few integer
 * arguments to B8.b. A null text draws nothing, and the call reduces to Q() when the low two flag
 * bits are 2 and D() returns true.
 */
package com.welbezo.sportsbook.android.composeable.input;

import androidx.compose.material.B8;
import androidx.compose.material.f1;
import androidx.compose.material.h1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.q0;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.text.font.K;

import com.welbezo.sportsbook.android.theme.AppTheme;
import com.welbezo.sportsbook.android.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelText implements Function2 {

   public final String text;
   public final long color;
   /**
    * Read with getValue() on every invocation and cast to Boolean, so it must hold a non-null
    * Boolean whenever text is non-null.
    */
   public final q0 isSelected;
   // 0 limits the text to a single line, otherwise no limit is set
   public final int kind;

   public LabelText(String text,long color,q0 isSelected, int i) {
      this.kind = i;
      this.text = text;
      this.color = color;
      this.isSelected = isSelected;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (kind) {
         case 0: {
            Composer composerInstance = (Composer)composer;
            ComposerImpl composerImpl;
            // Short-circuiting casts to ComposerImpl here only when the low bits are 2, but the
            // color branches below cast unconditionally. A Composer of any other class therefore
            // throws ClassCastException whenever text is non-null.
            if((((Number)changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composerInstance).D()) {
               composerImpl.Q();
            } else {
               String text = this.text;
               if(text != null) {
                  long l2;
                  // Selected picks the background color, otherwise the on-primary color. Each
                  // branch wraps the lookup in W with its own key and in r(false).
                  if(((Boolean)this.isSelected.getValue()).booleanValue()) {
                     ComposerImpl colorComposer = (ComposerImpl)composerInstance;
                     colorComposer.W(-358887632);
                     l2 = AppTheme.getBackgroundColor((f1)colorComposer.m(h1.a), colorComposer);
                     colorComposer.r(false);
                  } else {
                     ComposerImpl colorComposer = (ComposerImpl)composerInstance;
                     colorComposer.W(-358790354);
                     l2 = AppTheme.getOnPrimaryColor((f1)colorComposer.m(h1.a), colorComposer);
                     colorComposer.r(false);
                  }
                  P0 baseTextStyle = AppTypography.baseTextStyle;
                  K fontFamily = K.e;
                  // Two colors reach B8.b: l2 is passed directly as the third argument, while
                  // this.color goes into the style that P0.b copies from baseTextStyle with font
                  // family K.e.
                  B8.b(text, null, l2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, P0.b(baseTextStyle, 0L, this.color, fontFamily, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209), composerInstance, 0, 3456, 53242);
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composerInstance2 = (Composer)composer;
            ComposerImpl composerImpl2;
            if((((Number)changed).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl)composerInstance2).D()) {
               composerImpl2.Q();
            } else {
               String text2 = this.text;
               if(text2 != null) {
                  long l6;
                  if(((Boolean)this.isSelected.getValue()).booleanValue()) {
                     ComposerImpl colorComposer = (ComposerImpl)composerInstance2;
                     colorComposer.W(-1998605851);
                     l6 = AppTheme.getBackgroundColor((f1)colorComposer.m(h1.a), colorComposer);
                     colorComposer.r(false);
                  } else {
                     ComposerImpl colorComposer = (ComposerImpl)composerInstance2;
                     colorComposer.W(-1998516509);
                     l6 = AppTheme.getOnPrimaryColor((f1)colorComposer.m(h1.a), colorComposer);
                     colorComposer.r(false);
                  }
                  P0 baseTextStyle2 = AppTypography.baseTextStyle;
                  K fontFamily2 = K.e;
                  // Differs from the kind 0 call in the fourteenth argument, which is 0 here
                  // instead of 1, and in the last two ints, which are 0 and 65530 instead of 3456
                  // and 53242.
                  B8.b(text2, null, l6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, P0.b(baseTextStyle2, 0L, this.color, fontFamily2, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209), composerInstance2, 0, 0, 65530);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
