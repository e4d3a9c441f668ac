/*
 * Stores the arguments for one of two ToasterComponents calls, InputWithMessage or
 * InputWithContent, and makes that call when invoked as a Function2 with a Composer and an
 * Integer. Each constructor fixes kind together with the type it stores in content, and invoke
 * casts content back by kind, which is why content is typed Object. Both constructors take their
 * parameters in the order their matching call uses them.
 */
package com.welbezo.sportsbook.android.composeable.input;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.i;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.ui.components.text.TextFieldMessage;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToasterContent implements Function2 {

   // 0: content is a TextFieldMessage, otherwise a composable lambda
   public final int kind;
   public final int changedFlags;
   public final Modifier modifier;
   public final boolean visible;
   public final char symbol;
   public final Function0 onDismiss;
   /**
    * Holds a TextFieldMessage when kind is 0 and an i when kind is 1. Both fields are final and
    * set in the same constructor, so the cast in invoke always matches.
    */
   public final Object content;
   public final Function1 onAction;
   public final Function1 onClose;
   public final String message;

   public ToasterContent(String message, Function1 onAction, Function0 onDismiss, TextFieldMessage content, Modifier modifier, char symbol, boolean visible, Function1 onClose, int changedFlags) {
      this.kind = 0;
      this.message = message;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.content = content;
      this.modifier = modifier;
      this.symbol = symbol;
      this.visible = visible;
      this.onClose = onClose;
      this.changedFlags = changedFlags;
   }

   /**
    * Unlike the first constructor, this one takes content after symbol instead of before modifier,
    * matching where InputWithContent takes it.
    */
   public ToasterContent(String message, Function1 onAction, Function0 onDismiss, Modifier modifier, char symbol, i content, boolean visible, Function1 onClose, int changedFlags) {
      this.kind = 1;
      this.message = message;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.symbol = symbol;
      this.content = content;
      this.visible = visible;
      this.onClose = onClose;
      this.changedFlags = changedFlags;
   }

   /**
    * A null Integer throws NullPointerException on getClass, and its value is ignored. Both
    * branches OR the lowest bit into changedFlags before f0, so a stored 8 reaches f0 as 9.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (kind) {
         case 0:
            Composer composerInstance = (Composer)composer;
            ((Integer)changed).getClass();
            int updatedFlags = androidx.compose.runtime.d.f0(changedFlags | 0x1);
            boolean visible = this.visible;
            Function1 onClose = this.onClose;
            ToasterComponents.InputWithMessage(
                message,
                onAction,
                onDismiss,
                (TextFieldMessage)this.content,
                modifier,
                symbol,
                visible,
                onClose,
                composerInstance,
                updatedFlags
            );
            return Unit.INSTANCE;
         default:
            Composer composerInstance2 = (Composer)composer;
            ((Integer)changed).getClass();
            int updatedFlags2 = androidx.compose.runtime.d.f0(changedFlags | 0x1);
            i content = (i)this.content;
            boolean visible2 = this.visible;
            Function1 onClose2 = this.onClose;
            ToasterComponents.InputWithContent(
                message,
                onAction,
                onDismiss,
                modifier,
                symbol,
                content,
                visible2,
                onClose2,
                composerInstance2,
                updatedFlags2
            );
            return Unit.INSTANCE;
      }
   }
}
