/*
 * Captures a modifier, a title, a subtitle and a flags word so that one of four functions can be
 * called later with them through the two-argument Function2 interface. The caller passes the
 * Composer as the first argument and an Integer as the second. invoke picks the target function
 * from kind and forwards the stored values together with a flags word derived from changedFlags.
 */
package com.welbezo.sportsbook.android.composeable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {

   // selects which composable is invoked
   public final int kind;
   public final int changedFlags;
   public final Modifier modifier;
   public final String subtitle;
   public final String title;

   public ComposeInvoker(Modifier modifier, String title, String subtitle, int changedFlags, int i) {
      this.kind = i;
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.changedFlags = changedFlags;
   }

   /**
    * Stores the same five fields as the other constructor, and only the parameter order differs,
    * so both build identical objects from the same values.
    */
   public ComposeInvoker(String title, String subtitle, Modifier modifier, int changedFlags, int i) {
      this.kind = i;
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * The Integer argument is only checked: a null one throws NullPointerException on getClass or
    * intValue, and its value is ignored. Every branch ORs 1 into changedFlags before f0, so a
    * stored 4 is passed as 5.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Composer composer = (Composer)p1;
      Integer integer = (Integer)p2;
      switch (kind) {
          case 0: {
              integer.getClass();
              int updatedFlags = androidx.compose.runtime.d.f0(changedFlags | 0x1);
              String subtitle = this.subtitle;
              androidx.work.impl.u.m(
                  updatedFlags,
                  composer,
                  modifier,
                  this.title,
                  subtitle
              );
              return Unit.INSTANCE;
          }
          case 1: {
              integer.intValue();
              okhttp3.internal.platform.l.o(androidx.compose.runtime.d.f0(changedFlags | 0x1), composer, modifier, this.title, this.subtitle);
              return Unit.INSTANCE;
          }
          case 2: {
              integer.getClass();
              int updatedFlags = androidx.compose.runtime.d.f0(changedFlags | 0x1);
              String title = this.title;
              String subtitle = this.subtitle;
              org.chromium.support_lib_boundary.util.b.p(updatedFlags,composer,modifier,title, subtitle);
              return Unit.INSTANCE;
          }
          // Any kind other than 0, 1 or 2 lands here, negative values included.
          default: {
              integer.getClass();
              int updatedFlags = androidx.compose.runtime.d.f0(changedFlags | 0x1);
              String subtitle = this.subtitle;
              coil3.network.g.j(
                  updatedFlags,
                  composer,
                  modifier,
                  this.title,
                  subtitle
              );
              return Unit.INSTANCE;
          }
      }
   }
}
