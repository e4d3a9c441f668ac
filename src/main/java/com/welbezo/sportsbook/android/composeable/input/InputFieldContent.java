/*
 * Stores every argument of one O.h call so the call can be replayed whenever the object is invoked
 * as a Function2 with a Composer and an Integer. The constructor takes the values in the order O.h
 * receives them, followed by the two flag words, and invoke appends the composer and two
 * recomputed flag words at the end. All fields are final, so each invocation passes the same
 * values.
 */
package com.welbezo.sportsbook.android.composeable.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.unit.e;

import com.launchdarkly.sdk.android.O;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {

   public final Modifier modifier;
   public final e padding;
   /**
    * Held by reference, so changes made to this list after construction are seen by later
    * invocations.
    */
   public final ArrayList items;
   public final Function1 onValueChange;
   public final float lineHeight;
   public final boolean isError;
   public final P0 textStyle;
   public final int changedFlags2;
   public final Function2 content;
   public final int changedFlags;
   public final long letterSpacing;
   public final String hint;
   public final Function0 onFocus;
   public final Function2 trailingContent;
   public final P0 labelStyle;
   public final String value;
   public final boolean enabled;
   public final long fontSize;

   public InputFieldContent(
      Modifier modifier, boolean enabled,
      String value, Function1 onValueChange,
      Function0 onFocus, Function2 content,
      ArrayList items, String hint,
      P0 textStyle, e padding,
      float lineHeight, P0 labelStyle,
      long fontSize, long letterSpacing,
      boolean isError, Function2 trailingContent,
      int changedFlags, int changedFlags2
   ) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.value = value;
      this.onValueChange = onValueChange;
      this.onFocus = onFocus;
      this.content = content;
      this.items = items;
      this.hint = hint;
      this.textStyle = textStyle;
      this.padding = padding;
      this.lineHeight = lineHeight;
      this.labelStyle = labelStyle;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.isError = isError;
      this.trailingContent = trailingContent;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * A null Integer throws NullPointerException on getClass, and its value is otherwise unused.
    * Only the first flags word gets its lowest bit ORed in before f0; the second goes to f0 as
    * stored. Stored values 0x10 and 0x10 therefore reach f0 as 0x11 and 0x10.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerInstance = (Composer)composer;
      ((Integer)changed).getClass();
      int updatedFlags = androidx.compose.runtime.d.f0(changedFlags | 0x1);
      int updatedFlags2 = androidx.compose.runtime.d.f0(changedFlags2);
      ArrayList items = this.items;
      boolean isError = this.isError;
      Function2 trailingContent = this.trailingContent;
      O.h(
         modifier,
         enabled,
         value,
         onValueChange,
         onFocus,
         content,
         items,
         hint,
         textStyle,
         padding,
         lineHeight,
         labelStyle,
         fontSize,
         letterSpacing,
         isError,
         trailingContent,
         composerInstance,
         updatedFlags,
         updatedFlags2
      );
      return Unit.INSTANCE;
   }
}
