/*
 * Builds, once at class load, an array from each SdkEnvironment ordinal to a case number from 1 to
 * 8 in declaration order.
 */
package com.welbezo.sportsbook.shared.sdk;

// Maps SdkEnvironment ordinals to switch case indices
public abstract class SdkEnvironmentOrdinals {
   public static final int[] $SwitchMap$com$welbezo$sportsbook$shared$sdk$SdkEnvironment;

   static {
      // Sized from values(), so every ordinal has a slot, and a slot left unset stays 0, which
      // matches no case.
      int[] map = new int[SdkEnvironment.values().length];
      try {
         map[SdkEnvironment.DEV.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[SdkEnvironment.DEV_NEW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[SdkEnvironment.TEST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[SdkEnvironment.CERT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[SdkEnvironment.DGE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[SdkEnvironment.PROD.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[SdkEnvironment.INF_DEV.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[SdkEnvironment.PREVIEW.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$sportsbook$shared$sdk$SdkEnvironment = map;
   }
}
