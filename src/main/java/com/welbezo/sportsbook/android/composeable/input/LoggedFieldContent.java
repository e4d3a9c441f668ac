/*
 * Stores every argument of one com.datadog.android.log.internal.logger.b.c call and replays it
 * each time the object is invoked as a Function2 with a Composer and an Integer. The constructor
 * takes the values in the order b.c receives them. invoke slots the composer and two recomputed
 * flag words in after isSecure and before maxLength. All fields are final, so repeated invocations
 * pass identical values.
 */
package com.welbezo.sportsbook.android.composeable.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.unit.e;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoggedFieldContent implements Function2 {

   public final Modifier modifier;
   public final boolean isFocused;
   public final e padding;
   public final long backgroundColor;
   /**
    * Held by reference, so changes made to the list after construction reach later invocations.
    */
   public final List items;
   public final long fontColor;
   public final float lineHeight;
   public final String value;
   public final long labelColor;
   public final boolean enabled;
   public final P0 textStyle;
   public final boolean isSecure;
   public final int changedFlags2;
   public final boolean isError;
   public final Function2 content;
   public final int changedFlags;
   public final P0 hintStyle;
   /**
    * Passed last to b.c, after the composer and both flag words, rather than among the other
    * stored values.
    */
   public final int maxLength;
   public final long borderColor;
   public final String hint;
   public final Function0 onValueChange;
   public final P0 labelStyle;

   public LoggedFieldContent(
      Modifier modifier, boolean enabled,
      String value, Function0 onValueChange,
      Function2 content, List items, String hint,
      P0 textStyle, long fontColor, long backgroundColor,
      P0 hintStyle, e padding, float lineHeight,
      P0 labelStyle, long labelColor, long borderColor,
      boolean isError, boolean isFocused, boolean isSecure, int changedFlags,
      int changedFlags2, int maxLength
   ) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.value = value;
      this.onValueChange = onValueChange;
      this.content = content;
      this.items = items;
      this.hint = hint;
      this.textStyle = textStyle;
      this.fontColor = fontColor;
      this.backgroundColor = backgroundColor;
      this.hintStyle = hintStyle;
      this.padding = padding;
      this.lineHeight = lineHeight;
      this.labelStyle = labelStyle;
      this.labelColor = labelColor;
      this.borderColor = borderColor;
      this.isError = isError;
      this.isFocused = isFocused;
      this.isSecure = isSecure;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.maxLength = maxLength;
   }

   /**
    * A null Integer throws NullPointerException on getClass, and its value is not used. The lowest
    * bit is ORed into changedFlags alone before f0, while changedFlags2 is passed to f0 unchanged.
    * Stored values 6 and 6 therefore reach f0 as 7 and 6.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerInstance = (Composer)composer;
      ((Integer)changed).getClass();
      int updatedFlags = androidx.compose.runtime.d.f0(changedFlags | 0x1);
      int updatedFlags2 = androidx.compose.runtime.d.f0(changedFlags2);
      boolean isSecure = this.isSecure;
      int maxLength = this.maxLength;
      com.datadog.android.log.internal.logger.b.c(
         modifier,
         enabled,
         value,
         onValueChange,
         content,
         items,
         hint,
         textStyle,
         fontColor,
         backgroundColor,
         hintStyle,
         padding,
         lineHeight,
         labelStyle,
         labelColor,
         borderColor,
         isError,
         isFocused,
         isSecure,
         composerInstance,
         updatedFlags,
         updatedFlags2,
         maxLength
      );
      return Unit.INSTANCE;
   }
}
