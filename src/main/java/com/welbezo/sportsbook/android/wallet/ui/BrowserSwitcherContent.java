/*
 * Function2 that takes a Composer and an int and calls the activity's TrustlyWebView again with
 * the captured URL map and a flags value derived from the captured changed bits. Any mode value
 * takes the same path.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrowserSwitcherContent implements Function2 {
   public final int mode;
   public final BrowserSwitcherActivity this$0;
   public final Map $thirdPartyUrls;
   public final int $$changed;

   public BrowserSwitcherContent(BrowserSwitcherActivity activity, Map thirdPartyUrls, int changed, int mode) {
      this.mode = mode;
      this.this$0 = activity;
      this.$thirdPartyUrls = thirdPartyUrls;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Map thirdPartyUrls = this.$thirdPartyUrls;
      BrowserSwitcherActivity activity = this.this$0;
      int changed = this.$$changed;
      int mode = this.mode;
      Composer composer = (Composer)o1;
      ((Integer)o2).intValue();
      int initialValue = BrowserSwitcherActivity.INITIAL_VALUE;
      switch (mode) {
         case 0:
            // Flags come only from the captured changed value, with bit 1 forced on before d.f0:
            // changed 4 becomes 5, and 5 stays 5.
            activity.TrustlyWebView(thirdPartyUrls, composer, androidx.compose.runtime.d.f0(changed | 1));
            return Unit.INSTANCE;
         default:
            activity.TrustlyWebView(thirdPartyUrls, composer, androidx.compose.runtime.d.f0(changed | 1));
            return Unit.INSTANCE;
      }
   }
}
