/*
 * Builds a second, separate ordinal-to-case array for SdkEnvironment with the same eight mappings,
 * DEV as 1 through PREVIEW as 8.
 */
package com.welbezo.sportsbook.shared.sdk;

// Maps SdkEnvironment ordinals to switch case indices
public abstract class SdkEnvironmentOrdinalsAlt {
   public static final int[] $SwitchMap$com$welbezo$sportsbook$shared$sdk$SdkEnvironment;

   static {
      // Each slot starts at 0, and with the eight constants in their current order ordinal n maps
      // to n + 1; PROD, for example, has ordinal 5 and maps to 6.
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
