/*
 * Composable content that draws a colored notification box, after adjusting the window of the host
 * view's parent when that parent is an O. A window that is present gets bottom gravity and a 0.75
 * dim. The box gets 16-unit padding and a notification callback that is rebuilt as a
 * WalletUiLambda only when one of its three captured inputs reports a change, and is otherwise
 * reused.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.E1;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData;
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponentKt;
import com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColoredNotificationContent implements Function2 {
   public final ColoredNotificationBoxViewData $notificationData;
   public final ActionDispatcher $shareableBetSlip;
   public final Function1 $onAction;

   public ColoredNotificationContent(ColoredNotificationBoxViewData notificationData, ActionDispatcher shareableBetSlip, Function1 onAction) {
      this.$notificationData = notificationData;
      this.$shareableBetSlip = shareableBetSlip;
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      ComposerImpl skippingComposer;
      // When the low two bits of the int argument equal 2 and D() returns true, only Q() runs and
      // neither the box nor the window is touched. For example, 6 (binary 110) has low bits equal
      // to 2.
      if ((((Number)o2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl)composer).D()) {
         skippingComposer.Q();
      } else {
         E1 localView = AndroidCompositionLocals_androidKt.f;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // The parent of the View obtained through f decides whether any window adjustment runs.
         ViewParent parent = ((View)composerImpl.m(localView)).getParent();
         androidx.compose.ui.window.O dialogProvider;
         if (parent instanceof androidx.compose.ui.window.O) {
            dialogProvider = (androidx.compose.ui.window.O)parent;
         } else {
            dialogProvider = null;
         }

         if (dialogProvider != null) {
            Window window = dialogProvider.getWindow();
            if (window != null) {
               // Gravity.BOTTOM
               window.setGravity(80);
            }
         }

         // This null check repeats the first one, so neither window setting runs when the parent
         // is not an O or getWindow() returns null.
         if (dialogProvider != null) {
            Window window = dialogProvider.getWindow();
            if (window != null) {
               window.setDimAmount(0.75F);
            }
         }

         float padding = 16;
         androidx.compose.ui.s modifier = androidx.compose.foundation.layout.b.z(androidx.compose.ui.p.a, padding, 0.0F, padding, padding, 2);
         composerImpl.W(-506632825);
         ColoredNotificationBoxViewData notificationData = this.$notificationData;
         // changed ORs three checks, so a change in any one of the data, the dispatcher or the
         // callback forces a new callback.
         boolean changed = composerImpl.j(notificationData);
         ActionDispatcher shareableBetSlip = this.$shareableBetSlip;
         changed |= composerImpl.h(shareableBetSlip);
         Function1 onAction = this.$onAction;
         changed |= composerImpl.h(onAction);
         Object remembered = composerImpl.M();
         // A stored value equal to n.a also forces a new WalletUiLambda, even when nothing
         // changed.
         if (changed || remembered == androidx.compose.runtime.n.a) {
            remembered = new WalletUiLambda(notificationData, 2, shareableBetSlip, onAction);
            composerImpl.g0(remembered);
         }

         Function1 onNotificationAction = (Function1)remembered;
         composerImpl.r(false);
         CommonColoredNotificationBoxComponentKt.CommonColoredNotificationBoxComponent_942rkJo(modifier, this.$notificationData, 0.0F, onNotificationAction, composerImpl, 0, 4);
      }

      return Unit.INSTANCE;
   }
}
