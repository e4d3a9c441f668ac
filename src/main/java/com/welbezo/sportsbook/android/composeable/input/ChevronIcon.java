/*
 * Draws an up or down chevron icon when invoked with a Composer and a flags Number, and tints it
 * with one of two theme colors chosen from the text it holds. Nothing is drawn when visible is
 * false. The whole call is reduced to Q() when the low two flag bits equal 2 and D() returns true.
 */
package com.welbezo.sportsbook.android.composeable.input;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.k1;
import androidx.compose.foundation.q;
import androidx.compose.material.f1;
import androidx.compose.material.h1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.K;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.p;

import com.welbezo.shared.ui.components.icons.Chevron;
import com.welbezo.sportsbook.android.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ChevronIcon implements Function2 {

   public final boolean visible;
   public final boolean isUp;
   public final String text;

   public ChevronIcon(boolean visible, boolean isUp, String text) {
      this.visible = visible;
      this.isUp = isUp;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer)composer;
      ComposerImpl composerImpl;
      // Only the low two bits of changed are tested. For 2 (binary 10) the composer is cast and
      // asked D(); thanks to short-circuiting, no cast happens here otherwise. The later branches
      // cast composer to ComposerImpl anyway, so any other Composer type throws
      // ClassCastException.
      if((((Number)changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer2).D()) {
         composerImpl.Q();
      } else if(this.visible) {
         Modifier modifier = k1.o(p.a, 16);
         ComposerImpl iconComposer;
         ImageVector iconResid;
         // Each branch calls W with its own key before fetching the vector, and the single
         // r(false) after the if closes whichever branch ran. The color choice below places both W
         // and r inside each branch instead.
         if(this.isUp) {
            iconComposer = (ComposerImpl)composer2;
            iconComposer.W(-797294247);
            iconResid = Chevron.INSTANCE.getUp(iconComposer, Chevron.$stable);
         } else {
            iconComposer = (ComposerImpl)composer2;
            iconComposer.W(-797293733);
            iconResid = Chevron.INSTANCE.getDown(iconComposer, Chevron.$stable);
         }
         iconComposer.r(false);
         long l2;
         if(!StringsKt.W(this.text)) {
            ComposerImpl colorComposer = (ComposerImpl)composer2;
            colorComposer.W(1053892487);
            l2 = AppTheme.getBackgroundColor((f1)colorComposer.m(h1.a), colorComposer);
            colorComposer.r(false);
         } else {
            ComposerImpl colorComposer = (ComposerImpl)composer2;
            colorComposer.W(1053997701);
            l2 = AppTheme.getOnPrimaryColor((f1)colorComposer.m(h1.a), colorComposer);
            colorComposer.r(false);
         }
         // The same color l2 and the same 5 feed the filter on every API level. From API level 29
         // p.a_3.a is used; older levels get a platform PorterDuffColorFilter built from K.N(l2)
         // and K.R(5).
         q.d(iconResid, null, modifier, 0.0F, new androidx.compose.ui.graphics.o(l2, 5, Build.VERSION.SDK_INT >= 29 ? androidx.compose.ui.graphics.p.a_3.a(l2, 5) : new PorterDuffColorFilter(K.N(l2), K.R(5))), composer2, 432, 56);
      }
      return Unit.INSTANCE;
   }
}
