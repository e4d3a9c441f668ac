package com.welbezo.sportsbook.android.auth.screens;

import androidx.compose.material.X2;
import androidx.compose.material.t5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.sportsbook.android.R;
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountTopBarContent;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.ui.ContentHolderPair;
import com.welbezo.sportsbook.android.theme.AppColors;
import com.welbezo.sportsbook.android.wallet.ui.components.WalletScreenSlots;
import com.welbezo.shared.tabs.TabActionFunction;
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambdas around a single click callback; switchIndex selects the top bar variant.
public final class TopBarLambda implements Function2 {
   /**
    * Selects the variant built in invoke. The values 0 to 13 are explicit cases, and any other
    * value uses the default wallet top bar.
    */
   public final int switchIndex;
   /**
    * The only captured state. Every variant hands it on to its inner content, click handler or
    * surface.
    */
   public final Function0 onClick;

   public TopBarLambda(Function0 onClick, int switchIndex) {
      this.switchIndex = switchIndex;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.switchIndex) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            // The two low bits of the changed value decide whether to skip. When they equal 2 and
            // the composer's D() check holds, Q() runs and nothing is emitted. For example, 2 or 6
            // can skip, while 1 or 3 always emit. Every case below repeats this test.
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               // The integer given to j.d beside each lambda is different in every case of this
               // file. The AuthScreenLambda index chooses the title content.
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(595135777, new AuthScreenLambda(this.onClick, 2), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               androidx.compose.ui.p companion = androidx.compose.ui.p.a;
               ComposerImpl composerImpl = (ComposerImpl)composer;
               // W is called with a fixed integer before the remember block, and r(false) follows
               // it; keep both around the block.
               composerImpl.W(435928364);
               boolean changed = composerImpl.h(this.onClick);
               Object remembered = composerImpl.M();
               // Remember the click handler until onClick changes
               if (changed || remembered == androidx.compose.runtime.n.a) {
                  remembered = new TabActionFunction(this.onClick, 29);
                  composerImpl.g0(remembered);
               }

               // The stored value is cast back to Function0, so whatever g0 stores here must be a
               // Function0.
               Function0 clickHandler = (Function0)remembered;
               composerImpl.r(false);
               androidx.compose.ui.s clickableClose = androidx.compose.foundation.q.n(
                  companion, null, false, clickHandler, 7
               );
               // The icon's text comes from R.string.clear_wager, and clicks go through
               // clickableClose to the remembered handler.
               X2.a(
                  lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.close_icon, composerImpl, 6),
                  org.altbeacon.beacon.service.i.I(composerImpl, R.string.clear_wager),
                  clickableClose,
                  AppColors.scrimLight,
                  composerImpl,
                  0,
                  0
               );
            }

            return Unit.a;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               String title = org.altbeacon.beacon.service.i.I(composer, R.string.account_security_title);
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(1992168840, new AccountTopBarContent(title, this.onClick, 0), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(1444698119, new AuthScreenLambda(this.onClick, 5), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               // This case hands onClick straight to LimitSurface instead of wrapping it in
               // CommonTopBar.
               LimitsScreensKt.LimitSurface(this.onClick, composer, 0);
            }

            return Unit.a;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(1852689980, new AuthScreenLambda(this.onClick, 7), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(-896168639, new AuthScreenLambda(this.onClick, 8), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               // Case 6 is nested as the slot content here, so editing case 6 also changes what
               // case 7 shows.
               t5.a(
            null, null, androidx.compose.runtime.internal.j.d(841670393, new TopBarLambda(this.onClick, 6), composer), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ContentHolderPair.secondLambda, composer, 384, 12582912, 131067
         );
            }

            return Unit.a;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(1379657825, new AuthScreenLambda(this.onClick, 9), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(219908412, new AuthScreenLambda(this.onClick, 14), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(-1264162549, new AuthScreenLambda(this.onClick, 15), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               final Function2 titleLambda = new AuthScreenLambda(this.onClick, 21);
               final Composer composer1 = composer;
               final int i = 1020862306;

               // Unlike the other top-bar cases, this one passes a value from
               // androidx.compose.foundation.layout.b.d instead of null as the eleventh argument.
               // Its trailing integers (196656 and 989) also differ from the 48 and 2045 used
               // elsewhere, so keep them in step with the arguments supplied.
               CommonTopBarKt.CommonTopBar_Fc49KdA(
                  null,
                  androidx.compose.runtime.internal.j.d(i, titleLambda, composer1),
                  null,
                  null,
                  0L,
                  0,
                  null,
                  false,
                  false,
                  false,
                  androidx.compose.foundation.layout.b.d(16, 16, 0.0F, 16, 4),
                  composer,
                  196656,
                  0,
                  989
               );
            }

            return Unit.a;
         }
         case 12: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(390899330, new AuthScreenLambda(this.onClick, 23), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               // This case and the default use WalletScreenSlots (indexes 2 and 3) for the title
               // content, where the other top-bar cases use AuthScreenLambda.
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(911266793, new WalletScreenSlots(this.onClick, 2), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int it = ((Number)changedArg).intValue();
            if ((it & 3) == 2 && ((ComposerImpl)composer).D()) {
               ((ComposerImpl)composer).Q();
            } else {
               CommonTopBarKt.CommonTopBar_Fc49KdA(
            null, androidx.compose.runtime.internal.j.d(1327875941, new WalletScreenSlots(this.onClick, 3), composer), null, null, 0L, 0.0F, null, false, false, false, null, composer, 48, 0, 2045
         );
            }

            return Unit.a;
         }
      }
   }
}
