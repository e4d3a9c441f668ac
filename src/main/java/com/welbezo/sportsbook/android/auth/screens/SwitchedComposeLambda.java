/*
 * Stores two arguments, a flag word and a selector, then replays one of thirty composable calls
 * when invoked with a Composer and a Number. invoke switches on switchIndex, casts firstArg and
 * secondArg to the parameter types that target expects, and passes them on with the Composer and a
 * flag value derived from changedBits. Every field is final, so repeated invocations repeat the
 * same call with the same arguments. The selector and the stored arguments must agree: a
 * mismatched pair is accepted by the constructor and fails with ClassCastException only when
 * invoke reaches the cast.
 */
package com.welbezo.sportsbook.android.auth.screens;

import androidx.compose.material.m4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q0;
import androidx.compose.foundation.layout.Z0;

import com.welbezo.android.betslip.ScreenActionHandler;
import com.welbezo.sportsbook.android.autocomplete.AutocompleteItem;
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetslipScreensKt;
import com.welbezo.sportsbook.android.betslip.ui.BetslipOfferViews;
import com.welbezo.sportsbook.android.betslip.ui.QuickBetComposablesKt;
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountLimitComposablesKt;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.MyReferralsComponents;
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.GeoLocationErrorScreenKt;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitDetailsComponents;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;
import com.welbezo.shared.accountdetails.model.AccountLimitItemViewData;
import com.welbezo.shared.authentication.OutOfCountryViewData;
import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewData;
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData;
import com.welbezo.shared.betslip.OfferActionViewData;
import com.welbezo.shared.betslip.QuickBetViewData;
import com.welbezo.shared.blitz.LightningAccountMetadata;
import com.welbezo.shared.blitz.LightningBetsParlayLegsViewData;
import com.welbezo.shared.blitz.LightningBetsScreenData;
import com.welbezo.shared.blitz.LightningBetsSheetData;
import com.welbezo.shared.blitz.LightningBetsUnavailableViewData;
import com.welbezo.shared.blitz.LightningBetsWagerErrorViewData;
import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge;
import com.welbezo.shared.blitz.WagerSuccessViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.limits.model.LimitDetailsItemViewData;
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType;
import com.welbezo.shared.location.error.GeoLocationErrorBulletsViewData;
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorList;
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorListItem;
import com.welbezo.shared.location.error.GeoLocationErrorV2FixStepsList;
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor;
import com.welbezo.shared.offers.model.BetOfferViewData;
import com.welbezo.shared.sessiontime.model.DecodedSessionTimeFeatureData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables: switchIndex selects which one is re-invoked with its two arguments.
public final class SwitchedComposeLambda implements Function2 {
   /**
    * Values 0 to 28 pick an explicit case; any other value, including negatives and 29 or more,
    * falls through to the default branch, which calls LimitUpdateSection.
    */
   public final int switchIndex;
   /**
    * Its runtime type must match the cast in the case chosen by switchIndex, for example
    * RegistrationSplashPageViewData for 0 or AutocompleteItem for 3; otherwise invoke throws
    * ClassCastException.
    */
   public final Object firstArg;
   /**
    * Usually a Function0 or Function1 callback, but some cases expect androidx.compose.ui.s, Z0, a
    * String, a TextItemViewData or an interactor instead, so its type depends on switchIndex as
    * well.
    */
   public final Object secondArg;
   /**
    * Base flag word; invoke ORs in bit 1 on every call without writing back, so the stored value
    * stays as constructed.
    */
   public final int changedBits;

   /**
    * Parameter order differs from field order: the selector comes last, after the flag word, so a
    * caller writes (first, second, bits, index).
    */
   public SwitchedComposeLambda(Object firstArg, Object secondArg, int changedBits, int switchIndex) {
      this.switchIndex = switchIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.changedBits = changedBits;
   }

   /**
    * Ignores the incoming flag value and rebuilds flags from changedBits, so every invocation
    * hands the target the same flags; composerArg must be a Composer and changedArg a non-null
    * Number, or the cast or unboxing throws before any target runs.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each branch follows the same steps in the same order: cast the Composer, check changedArg,
      // derive flags, call the target, return Unit.a.
      switch (this.switchIndex) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Worked example: changedBits 4 gives 4 | 1 = 5 passed to d.f0; changedBits 5 stays 5,
            // so setting the low bit twice changes nothing.
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Splash content takes a no-argument callback, Function0, unlike the Function1
            // callbacks used by most other cases.
            PreRegistrationSplashScreens.SplashPageContent((RegistrationSplashPageViewData)this.firstArg, (Function0)this.secondArg, composer, changed);
            // Every branch returns Unit.a, which serves as the Object result Function2 requires.
            return Unit.a;
         }
         case 1: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Expects OutOfCountryViewData first and a one-argument callback second.
            com.launchdarkly.sdk.android.O.i((OutOfCountryViewData)this.firstArg, (Function1)this.secondArg, it, changed);
            return Unit.a;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Welcome screen content pairs its view data with a Function1 callback.
            WelcomeScreenKt.WelcomeScreenContent((WelcomeScreenViewData)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Second argument here is Z0 rather than a callback, so the caller must store that
            // type in secondArg.
            kotlin.reflect.J.b((AutocompleteItem)this.firstArg, (Z0)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 4: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            okhttp3.internal.platform.d.h((LightningBetsWagerErrorViewData)this.firstArg, (Function1)this.secondArg, it, changed);
            return Unit.a;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // balanceRow accepts only the Loaded variant of LightningAccountMetadata; storing any
            // other variant fails at this cast.
            LightningBetslipScreensKt.balanceRow((LightningAccountMetadata.Loaded)this.firstArg, (androidx.compose.ui.s)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Argument order is reversed compared with its neighbours: the modifier type s is
            // firstArg and the interactor is secondArg.
            LightningBetslipScreensKt.bindInteractor((androidx.compose.ui.s)this.firstArg, (LightningBetslipInteractorAndBridge)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Sheet data and its Function1 callback are forwarded unchanged.
            LightningBetslipScreensKt.sheetContent((LightningBetsSheetData)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // accountSection takes the whole LightningBetsScreenData, not just the account
            // metadata used by case 5.
            LightningBetslipScreensKt.accountSection((LightningBetsScreenData)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            okhttp3.internal.platform.l.m((LightningBetsUnavailableViewData)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            org.chromium.support_lib_boundary.util.b.m((LightningBetsParlayLegsViewData)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            _COROUTINE.a.i((WagerSuccessViewData)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 12: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Offer action view data is passed with a Function1 handler.
            BetslipOfferViews.renderOfferAction((OfferActionViewData)this.firstArg, (Function1)this.secondArg, it, changed);
            return Unit.a;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Cases 13 and 14 share QuickBetViewData as firstArg but differ in callback arity:
            // Function1 here, Function0 for QuickBetDetails.
            QuickBetComposablesKt.QuickBetActions((QuickBetViewData)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 14: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            QuickBetComposablesKt.QuickBetDetails((QuickBetViewData)this.firstArg, (Function0)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 15: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // First argument must be a q0 and the second a Function0.
            androidx.work.G.a((q0)this.firstArg, (Function0)this.secondArg, it, changed);
            return Unit.a;
         }
         case 16: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Second argument is the DefaultBetslipOffersInteractor itself rather than a callback
            // built from it.
            androidx.work.impl.u.e((m4)this.firstArg, (DefaultBetslipOffersInteractor)this.secondArg, it, changed);
            return Unit.a;
         }
         case 17: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            androidx.work.impl.u.d((BetOfferViewData)this.firstArg, (Function0)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 18: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Both stored arguments are view data, TextGroupViewData then TextItemViewData, and no
            // callback is passed.
            androidx.work.impl.u.c((TextGroupViewData)this.firstArg, (TextItemViewData)this.secondArg, it, changed);
            return Unit.a;
         }
         case 19: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // secondArg must be a String here; a null passes the cast, since casting null never
            // fails.
            com.datadog.android.log.internal.logger.b.d((ScreenActionHandler)this.firstArg, (String)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 20: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Each account limit item is replayed with its Function1 callback.
            AccountLimitComposablesKt.AccountLimitItem((AccountLimitItemViewData)this.firstArg, (Function1)this.secondArg, it, changed);
            return Unit.a;
         }
         case 21: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Pairs DecodedSessionTimeFeatureData with the modifier type s.
            ie.imobile.extremepush.beacons.f.b((DecodedSessionTimeFeatureData)this.firstArg, (androidx.compose.ui.s)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 22: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Needs the MyReferrals subtype of AccountDetailsV2SectionItem; any other section item
            // fails the cast.
            MyReferralsComponents.MyReferralsCard((AccountDetailsV2SectionItem.MyReferrals)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 23: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            okhttp3.internal.platform.l.d((GeoLocationErrorBulletsViewData)this.firstArg, (androidx.compose.ui.s)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 24: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // GeoErrorScreen receives the override type, not a view-data object, plus a Function1.
            GeoLocationErrorScreenKt.GeoErrorScreen((GeoLocationErrorNativeOverrideType)this.firstArg, (Function1)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 25: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // Cases 25 to 27 all pass a geo-location error list type together with the modifier
            // type s as secondArg.
            GeoLocationErrorScreenKt.FixSteps((GeoLocationErrorV2FixStepsList)this.firstArg, (androidx.compose.ui.s)this.secondArg, it, changed);
            return Unit.a;
         }
         case 26: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            GeoLocationErrorScreenKt.ErrorListItem((GeoLocationErrorV2ErrorListItem)this.firstArg, (androidx.compose.ui.s)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 27: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            GeoLocationErrorScreenKt.ErrorList((GeoLocationErrorV2ErrorList)this.firstArg, (androidx.compose.ui.s)this.secondArg, composer, changed);
            return Unit.a;
         }
         case 28: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            // The cast is to a raw List, so element types are not checked here; a wrong element
            // type surfaces only when LimitActionsList uses the elements.
            LimitsScreensKt.LimitActionsList((List)this.firstArg, (Function1)this.secondArg, it, changed);
            return Unit.a;
         }
         // Catch-all for every switchIndex outside 0 to 28, so an out-of-range selector still
         // lands here and needs LimitDetailsItemViewData as firstArg.
         default: {
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
            LimitDetailsComponents.LimitUpdateSection((LimitDetailsItemViewData)this.firstArg, (Function1)this.secondArg, it, changed);
            return Unit.a;
         }
      }
   }
}
