/*
 * Renders one of five screen variants from a single Function2, chosen by kind in invoke: the
 * betslip cards screen (0), a bottom-sheet navigation host with a dismiss handler and a navigation
 * effect (1), a nested-scroll layout around a QuickBetSwipeHandler (2), a screen driven by
 * EditLimitsV2Interactor (3), and a screen driven by WithdrawalInteractor for every other kind.
 * The seven fields are typed as Object, and each branch casts them back to the types it needs, so
 * a constructor call must put each argument in the slot its kind reads, or invoke throws
 * ClassCastException. Every branch first tests the changed mask and D() and runs only Q() when
 * both match; otherwise it composes. All branches return Unit.
 */
package com.welbezo.android.betslip;

import androidx.appcompat.app.P;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.k1;
import androidx.compose.material.m4;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.q0;
import androidx.compose.ui.layout.x;
import androidx.compose.ui.platform.F2;
import androidx.navigation.P0;
import androidx.navigation.v0;

import com.welbezo.android.betslip.components.BetslipStringHelpers;
import com.welbezo.android.betslip.components.TotalWidthTracker;
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.core.CorePublisher;
import com.welbezo.shared.core.ScreenInteractor;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData;
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor;
import com.welbezo.shared.tabs.TabLambdaDispatcher;
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt;
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor;
import com.welbezo.sportsbook.android.auth.AuthScreenLambda;
import com.welbezo.sportsbook.android.betslip.betslipnew.QuickBetSwipeHandler;
import com.welbezo.sportsbook.android.betslip.ui.DelegatingAction;
import com.welbezo.sportsbook.android.bottomnav.WalletScreenLambda;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreenLambda;
import com.welbezo.sportsbook.android.casino.ui.DepositNavigationCoroutine;
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState;
import com.welbezo.sportsbook.android.kyc.ui.review.ScreenContentLambda;
import com.google.accompanist.navigation.material.BottomSheetNavigatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by several screens; kind selects the variant and the fields hold its captured values.
public final class BetslipScreenContent implements Function2 {
   /**
    * Values 0 to 3 select the named cases; any other value, including a negative one, falls into
    * the withdrawal branch.
    */
   public final int kind;
   public final Object stateHolder;
   public final Object primaryState;
   public final Object callbackOrModifier;
   public final Object scope;
   public final Object handler;
   public final Object contentSlot;

   /**
    * Always sets kind 2. Here handler is the header slot and contentSlot is the main content slot,
    * which matches how the pager branch casts them.
    */
   public BetslipScreenContent(HeaderOffsetState stateHolder, androidx.compose.ui.s primaryState, Function2 callbackOrModifier,
                               Function2 scope, androidx.compose.runtime.internal.i handler, androidx.compose.runtime.internal.i contentSlot) {
      this.kind = 2;
      this.stateHolder = stateHolder;
      this.primaryState = primaryState;
      this.callbackOrModifier = callbackOrModifier;
      this.scope = scope;
      this.handler = handler;
      this.contentSlot = contentSlot;
   }

   /**
    * This is the only constructor that lets the caller choose kind, so it is the only way to reach
    * kind 0, kind 3 or the default branch. Its parameter order puts contentSlot before handler.
    */
   public BetslipScreenContent(Object stateHolder, kotlin.g primaryState, Object callbackOrModifier,
                               Object scope, Object contentSlot, Object handler, int kind) {
      this.kind = kind;
      this.stateHolder = stateHolder;
      this.primaryState = primaryState;
      this.callbackOrModifier = callbackOrModifier;
      this.scope = scope;
      this.contentSlot = contentSlot;
      this.handler = handler;
   }

   /**
    * Always sets kind 1. The three Function0 values go to stateHolder, callbackOrModifier and
    * scope, and the three Function1 values go to primaryState, contentSlot and handler; all six
    * later reach TabLambdaDispatcher.
    */
   public BetslipScreenContent(Function0 stateHolder, Function0 callbackOrModifier, Function0 scope, Function1 primaryState,
                               Function1 contentSlot, Function1 handler) {
      this.kind = 1;
      this.stateHolder = stateHolder;
      this.callbackOrModifier = callbackOrModifier;
      this.primaryState = primaryState;
      this.scope = scope;
      this.contentSlot = contentSlot;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Values from M() and from rememberInGroups are compared against this marker to decide
      // whether a new object must be built and passed to g0.
      h0 empty = androidx.compose.runtime.n.a;
      Object handler = this.handler;
      Object contentSlot = this.contentSlot;
      Object primaryState = this.primaryState;
      Object scope = this.scope;
      Object callbackOrModifier = this.callbackOrModifier;
      Object stateHolder = this.stateHolder;
      switch (this.kind) {
      case 0: {
         androidx.compose.runtime.o currentComposer = (androidx.compose.runtime.o) composer;
         androidx.compose.runtime.s skippingComposer;
         if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) currentComposer).D()) {
            skippingComposer.Q();
         } else {
            androidx.compose.runtime.internal.i composableSlot = (androidx.compose.runtime.internal.i) handler;
            BetslipCardsScreenData data = (BetslipCardsScreenData) stateHolder;
            TotalWidthTracker tracker = (TotalWidthTracker) contentSlot;
            // Unpacks the fields in the order the kind-0 call in BetslipModalContent stored them:
            // screen data, action callback, view model, host, width tracker and composable slot.
            BetslipScreens.showCardsScreen(data, (Function1) primaryState, (BetslipCardsViewModel) callbackOrModifier,
                                           (P) scope, tracker, composableSlot, currentComposer, 0);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         androidx.compose.runtime.o currentComposer = (androidx.compose.runtime.o) composer;
         androidx.compose.runtime.s skippingComposer;
         if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) currentComposer).D()) {
            skippingComposer.Q();
         } else {
            androidx.compose.runtime.s c = (androidx.compose.runtime.s) currentComposer;
            c.W(1378969140);
            Function0 onDismiss = (Function0) stateHolder;
            boolean dismissChanged = c.h(onDismiss);
            Object rememberedDismiss = c.M();
            // A new DelegatingAction, built from onDismiss and the constant 19, is created only
            // when h(onDismiss) reports a change or M() returned the empty marker; otherwise the
            // earlier object is passed to b.
            if (dismissChanged || rememberedDismiss == empty) {
               rememberedDismiss = new DelegatingAction(onDismiss, 19);
               c.g0(rememberedDismiss);
            }

            Function0 onRequestDismiss = (Function0) rememberedDismiss;
            c.r(false);
            androidx.versionedparcelable.a.b(false, onRequestDismiss, c, 0, 1);
            // O() receives a one-element array holding the bottom-sheet navigator from
            // rememberBottomSheetNavigator. Its result is the controller that the graph builder, p
            // and the effect below all key on.
            v0 navController = com.launchdarkly.sdk.android.integrations.a.O(
                    new P0[]{BottomSheetNavigatorKt.rememberBottomSheetNavigator(null, c, 0, 1)}, c);
            c.W(1378978037);
            boolean navChanged = c.j(navController) | c.h((Function0) callbackOrModifier) | c.h((Function1) primaryState);
            // The builder depends on the controller and on all six callbacks. Bitwise | is used
            // instead of ||, so every j() and h() call runs on every pass rather than stopping at
            // the first true result; any single change builds a new TabLambdaDispatcher.
            boolean builderChanged = c.h(onDismiss) | navChanged | c.h((Function0) scope) | c.h((Function1) contentSlot)
                    | c.h((Function1) handler);
            Object rememberedBuilder = c.M();
            if (builderChanged || rememberedBuilder == empty) {
               // The argument order differs from the field order: the controller comes first, then
               // callbackOrModifier, primaryState, stateHolder, scope, contentSlot and handler,
               // followed by the constant 4.
               rememberedBuilder = new TabLambdaDispatcher(navController,
                                                           (Function0) callbackOrModifier,
                                                           (Function1) primaryState,
                                                           (Function0) stateHolder,
                                                           (Function0) scope,
                                                           (Function1) contentSlot,
                                                           (Function1) handler,
                                                           4);
               c.g0(rememberedBuilder);
            }

            Function1 graphBuilder = (Function1) rememberedBuilder;
            c.r(false);
            // Besides the composer, p receives the controller, the string PROMPT_LOADING and the
            // builder stored above; every other optional argument is null.
            ie.imobile.extremepush.beacons.f.p(navController, "PROMPT_LOADING", null, null, null, null, null, null,
                       null, null, graphBuilder, c, 48, 0, 1020);
            // Unit is the key, so d.f gets the same key on every pass. A new
            // DepositNavigationCoroutine is built only when j(navController) reports a change or
            // M() returned the empty marker.
            Unit effectKey = Unit.INSTANCE;
            c.W(1379000072);
            boolean controllerChanged = c.j(navController);
            Object rememberedEffect = c.M();
            if (controllerChanged || rememberedEffect == empty) {
               rememberedEffect = new DepositNavigationCoroutine(navController, null);
               c.g0(rememberedEffect);
            }

            Function2 effect = (Function2) rememberedEffect;
            c.r(false);
            androidx.compose.runtime.d.f(c, effectKey, effect);
         }
         return Unit.INSTANCE;
      }
      case 2: {
         androidx.compose.runtime.o currentComposer = (androidx.compose.runtime.o) composer;
         androidx.compose.runtime.s skippingComposer;
         if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) currentComposer).D()) {
            skippingComposer.Q();
         } else {
            androidx.compose.ui.p modifierCompanion = androidx.compose.ui.p.a;
            HeaderOffsetState headerState = (HeaderOffsetState) stateHolder;
            // The modifier starts from the nested-scroll connection held by the header state, and
            // the caller's modifier from primaryState is appended after it with then.
            androidx.compose.ui.s pagerModifier = androidx.compose.ui.input.nestedscroll.f.b(modifierCompanion,
                    headerState.nestedScrollConnection, null).then((androidx.compose.ui.s) primaryState);
            androidx.compose.runtime.s c = (androidx.compose.runtime.s) currentComposer;
            c.W(561653977);
            // The pager handler is recreated when either Function2, the header state, the header
            // slot or the content slot reports a change.
            boolean lambdasChanged = c.h((Function2) callbackOrModifier) | c.h((Function2) scope) | c.j(headerState);
            androidx.compose.runtime.internal.i headerContent = (androidx.compose.runtime.internal.i) handler;
            boolean anyChanged = lambdasChanged | c.h(headerContent) | c.h((androidx.compose.runtime.internal.i) contentSlot);
            Object rememberedPager = c.M();
            if (anyChanged || rememberedPager == empty) {
               // The constructor takes the content slot second and the header slot last, which is
               // the reverse of their order in the change checks above.
               rememberedPager = new QuickBetSwipeHandler(
                       (Function2) callbackOrModifier,
                       (androidx.compose.runtime.internal.i) contentSlot,
                       (Function2) scope,
                       (HeaderOffsetState) stateHolder,
                       headerContent);
               c.g0(rememberedPager);
            }

            Function2 pager = (Function2) rememberedPager;
            c.r(false);
            x.c(pagerModifier, pager, c, 0, 0);
         }
         return Unit.INSTANCE;
      }
      case 3: {
         androidx.compose.runtime.o currentComposer = (androidx.compose.runtime.o) composer;
         androidx.compose.runtime.s skippingComposer;
         if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) currentComposer).D()) {
            skippingComposer.Q();
         } else {
            androidx.compose.runtime.s c = (androidx.compose.runtime.s) currentComposer;
            // The publisher is requested from the interactor only when rememberInGroups returns
            // the empty marker; any other result is used as is, so getScreenViewData is not called
            // on those passes.
            Object publisher = BetslipStringHelpers.rememberInGroups(c, 1198998527, -135031574);
            if (publisher == empty) {
               publisher = ((EditLimitsV2Interactor) stateHolder).getScreenViewData();
               c.g0(publisher);
            }

            // The publisher and the collected result are both cast, so rememberInGroups must yield
            // a CorePublisher and collectViewState a ViewState, or a ClassCastException follows.
            ViewState viewState = (ViewState) CreatorComposeHelpers.collectViewState(c, false,
                                                                                    (CorePublisher) publisher, c, 0);
            c.r(false);
            // primaryState is read twice as the same Function0, once for the top bar's
            // AuthScreenLambda and once as the close callback given to LimitsScreenLambda, so both
            // invoke one callback.
            Function0 onBack = (Function0) primaryState;
            androidx.compose.runtime.internal.i topBar = androidx.compose.runtime.internal.j.d(-1297781786,
                    new AuthScreenLambda(onBack, 5), c);
            kotlinx.coroutines.internal.c coroutine = (kotlinx.coroutines.internal.c) callbackOrModifier;
            // In this branch contentSlot holds the F2 value and handler holds the q0 value; the
            // default branch uses these two slots the other way round.
            F2 localView = (F2) contentSlot;
            q0 stateValue = (q0) handler;
            EditLimitsV2Interactor interactor = (EditLimitsV2Interactor) stateHolder;
            Function0 onClose = (Function0) primaryState;
            m4 scaffoldState = (m4) scope;
            // The top bar goes in the sixth argument and the LimitsScreenLambda content in the
            // seventh; the first argument is null here, unlike in the withdrawal branch.
            CommonViewStateScreenKt.CommonViewStateScreen(null, null, viewState, null, null, topBar,
                    androidx.compose.runtime.internal.j.d(1881823778,
                    new LimitsScreenLambda(interactor, onClose, coroutine, scaffoldState, localView, stateValue), c),
                    c, 1769472, 27);
         }
         return Unit.INSTANCE;
      }
      // Reached for kind 4 and for any value outside 0 to 3. It follows the same publisher pattern
      // as kind 3, but with a WithdrawalInteractor and a different slot layout: primaryState is a
      // Function1, contentSlot the q0 value, and handler the action callback.
      default: {
         androidx.compose.runtime.o currentComposer = (androidx.compose.runtime.o) composer;
         androidx.compose.runtime.s skippingComposer;
         if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) currentComposer).D()) {
            skippingComposer.Q();
         } else {
            androidx.compose.runtime.s c = (androidx.compose.runtime.s) currentComposer;
            Object publisher = BetslipStringHelpers.rememberInGroups(c, 1198998527, -135031574);
            // The interactor is kept as a ScreenInteractor, and that same reference is later
            // passed to ScreenContentLambda along with the action callback.
            ScreenInteractor withdrawalViewEventHandler = (WithdrawalInteractor) stateHolder;
            if (publisher == empty) {
               publisher = withdrawalViewEventHandler.getScreenViewData();
               c.g0(publisher);
            }

            ViewState viewState = (ViewState) CreatorComposeHelpers.collectViewState(c, false,
                                                                                    (CorePublisher) publisher, c, 0);
            c.r(false);
            FillElement fillMaxSize = k1.c;
            kotlinx.coroutines.internal.c coroutine = (kotlinx.coroutines.internal.c) callbackOrModifier;
            m4 walletState = (m4) scope;
            q0 stateValue = (q0) contentSlot;
            WithdrawalInteractor interactor = (WithdrawalInteractor) stateHolder;
            Function1 onNavigate = (Function1) primaryState;
            androidx.compose.runtime.internal.i walletContent = androidx.compose.runtime.internal.j.d(-633956664,
                    new WalletScreenLambda(interactor, onNavigate, coroutine, walletState, stateValue, 2), c);
            Function1 onAction = (Function1) handler;
            // Here k1.c is passed as the first argument, the wallet lambda fills the sixth
            // argument where the limits branch puts its top bar, and ScreenContentLambda is given
            // the constant 25 with the interactor and onAction.
            CommonViewStateScreenKt.CommonViewStateScreen(fillMaxSize, null, viewState, null, null, walletContent,
                    androidx.compose.runtime.internal.j.d(-138945234,
                    new ScreenContentLambda(25, withdrawalViewEventHandler, onAction), c),
                    c, 1769478, 26);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
