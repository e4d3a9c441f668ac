/*
 * Builds two lookup tables at class load, one per enum, that map the ordinal of each listed
 * constant to a fixed 1-based case number. Each table is sized from values(), so every ordinal
 * fits, and slots for constants that are not listed stay 0.
 */
package com.welbezo.sportsbook.android.composeable.banner;

import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.shared.notificationservice.NotificationItemDuration;

public abstract class BannerIconMappings {

   public static final int[] $SwitchMap$com$welbezo$shared$core$commonui$CommonIcon;
   public static final int[] $SwitchMap$com$welbezo$shared$notificationservice$NotificationItemDuration;

   static {
      int[] is = new int[CommonIcon.values().length];
      // Each store is wrapped on its own, so a constant that no longer exists at runtime raises
      // NoSuchFieldError only for its own slot. That slot stays 0 while the rest of the table is
      // still filled.
      try {
         is[CommonIcon.GREEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[CommonIcon.ORANGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[CommonIcon.RED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[CommonIcon.RED_WARNING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         is[CommonIcon.RED_ERROR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         is[CommonIcon.BLUE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         is[CommonIcon.NONE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         is[CommonIcon.REFUND.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$core$commonui$CommonIcon = is;
      // The duration table is independent of the icon table, and SHORT, LONG and INDEFINITE get 1,
      // 2 and 3.
      int[] is1 = new int[NotificationItemDuration.values().length];
      try {
         is1[NotificationItemDuration.SHORT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is1[NotificationItemDuration.LONG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is1[NotificationItemDuration.INDEFINITE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welbezo$shared$notificationservice$NotificationItemDuration = is1;
   }
}
