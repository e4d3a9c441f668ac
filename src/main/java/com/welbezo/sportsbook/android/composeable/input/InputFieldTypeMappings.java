/*
 * Builds, once at class load, a table sized to InputFieldType.values() that maps the ordinals of
 * the eleven listed types to case numbers 1 through 11 in the order listed here, with EMAIL first
 * and PROMO_CODE last. Any type that is not listed keeps 0.
 */
package com.welbezo.sportsbook.android.composeable.input;

import com.welbezo.shared.commonui.model.InputFieldType;

public abstract class InputFieldTypeMappings {

   public static final int[] $SwitchMap$com$welbezo$shared$commonui$model$InputFieldType;

   static {
      int[] is = new int[InputFieldType.values().length];
      // A type missing from the enum at runtime throws NoSuchFieldError on its own store only. The
      // catch leaves that slot 0, and the remaining stores still run.
      try {
         is[InputFieldType.EMAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.PASSWORD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.CODE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.PHONE_NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.DATE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.ALPHA.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.NUMERIC.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.ALPHANUMERIC.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.SSN.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.FULL_NINE_SSN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         is[InputFieldType.PROMO_CODE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$commonui$model$InputFieldType = is;
   }
}
