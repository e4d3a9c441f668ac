/*
 * Packs up to four arguments and a changed-flags integer into one Function2 object, so a
 * composable call can be replayed later through invoke with a Composer. Each constructor fills the
 * four Object slots in a fixed layout. In invoke, one of the 29 numbered switch branches or the
 * default casts the slots back to concrete types and forwards them, with the Composer, to a single
 * composable or helper. Because the slots are typed as Object, nothing ties a kind to its argument
 * types until invoke runs those casts. Every field is final, so an instance never changes after
 * construction.
 */
package com.welbezo.android.betslip.components;

import android.webkit.WebView;

import androidx.compose.material.m4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.N;

import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData;
import com.welbezo.shared.authentication.model.LoginFailedViewData;
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData;
import com.welbezo.shared.blitz.LightningBetsScreenData;
import com.welbezo.shared.cards.models.CardLayout;
import com.welbezo.shared.cards.models.LongQuickLinkCardViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData;
import com.welbezo.shared.casino.model.ActionMenuViewData;
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData;
import com.welbezo.shared.commonui.style.CoreAsset;
import com.welbezo.shared.components.LeagueScoreboardCardBodyKt;
import com.welbezo.shared.components.cards.LongQuickLinkCardKt;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceButton;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent;
import com.welbezo.shared.feature.betslip.core.models.BetslipFooterSection;
import com.welbezo.shared.feature.betslip.core.models.BetslipNavigationViewData;
import com.welbezo.shared.limits.model.LimitActionViewData;
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData;
import com.welbezo.sportsbook.android.auth.AuthLaunchAction;
import com.welbezo.sportsbook.android.auth.screens.AuthScreenComposables;
import com.welbezo.sportsbook.android.auth.screens.AuthScreens;
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsViewModel;
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetslipScreensKt;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitComponentsKt;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinScreens;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinImageKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinUiKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WinningItemAnimationState;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameHistoryContent;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreens;
import com.welbezo.sportsbook.android.casino.ui.components.CasinoActionMenu;
import com.welbezo.sportsbook.android.composeable.screen.LoginFailedScreen;
import com.welbezo.sportsbook.android.composeable.web.WebContract;
import com.welbezo.sportsbook.android.eventdetail.component.DataVizComponentKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsKt;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Holds four arguments for a composable call; kind selects which composable invoke() calls.
public final class ComposableAdapter implements Function2 {
    /**
     * Read once at the start of invoke. Values 0 to 28 each have their own case, and any other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. A non-null value that does not match the cast in
     * that kind's branch makes invoke throw ClassCastException, while a null passes the cast and
     * is forwarded as null.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Most branches pass changed | 1 into androidx.compose.runtime.d.f0 before forwarding, so the
     * lowest bit is always set: 6 becomes 7 and 7 stays 7. Branches 4 and 5 pass this value
     * unmodified instead.
     */
    public final int changed;

    /**
     * Stores every slot in parameter order, so the caller alone chooses kind and must arrange the
     * arguments to match that branch's casts.
     */
    public ComposableAdapter(int changed, int kind, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    /**
     * Fixes kind to 3 and stores the tracker in secondArg and the navigation data in thirdArg, the
     * reverse of the parameter order, because branch 3 reads them from those slots.
     */
    public ComposableAdapter(Modifier modifier, BetslipNavigationViewData betslipNavigationViewData, TotalWidthTracker totalWidthTracker, Function1 callback, int changed) {
        this.kind = 3;
        this.firstArg = modifier;
        this.thirdArg = betslipNavigationViewData;
        this.secondArg = totalWidthTracker;
        this.fourthArg = callback;
        this.changed = changed;
    }

    /**
     * Fixes kind to 7 and puts the login callback in fourthArg rather than firstArg. Branch 7
     * passes fourthArg first to LoginScreen, so the callee sees the arguments in this
     * constructor's parameter order.
     */
    public ComposableAdapter(Function1 loginCallback, AuthLaunchAction authLaunchAction, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.kind = 7;
        this.fourthArg = loginCallback;
        this.firstArg = authLaunchAction;
        this.secondArg = firstCallback;
        this.thirdArg = secondCallback;
        this.changed = changed;
    }

    /**
     * Parameters arrive as first, second, fourth, third and each is stored under its name, not its
     * position, so callers pass the Function1 before the value meant for thirdArg.
     */
    public ComposableAdapter(Object first, Object second, Function1 fourth, Object third, int changed, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changed = changed;
    }

    /**
     * Parameters arrive as first, fourth, second, third, with the second slot typed as kotlin.g at
     * the call site. Each is stored under its name, so the argument order differs from the slot
     * order.
     */
    public ComposableAdapter(Object first, Function1 fourth, kotlin.g second, Object third, int changed, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.secondArg = second;
        this.thirdArg = third;
        this.changed = changed;
    }

    /**
     * Casts p1 to Composer for every branch and treats p2 as an Integer. Most branches touch p2
     * only through getClass or intValue and discard the result, but that still throws
     * NullPointerException when p2 is null. Branches 4 and 5 forward p2's int value and return
     * whatever their callee returns, while every other branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        switch (i) {
            // Branches 0 and 1 share one layout: content, width tracker, view model and callback
            // in slots one to four, forwarded in that order.
            case 0:
                ((Integer) p2).getClass();
                BetslipCardsContent betslipCardsContent = (BetslipCardsContent) this.firstArg;
                TotalWidthTracker totalWidthTracker = (TotalWidthTracker) this.secondArg;
                BetslipCardsViewModel betslipCardsViewModel = (BetslipCardsViewModel) this.thirdArg;
                Function1 cardsCallback = (Function1) this.fourthArg;
                BetslipCardsKt.BetslipCards(betslipCardsContent, totalWidthTracker, betslipCardsViewModel, cardsCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                // Casting to the Loaded subtype means kind 1 works only when firstArg holds loaded
                // content; any other BetslipCardsContent throws ClassCastException here.
                BetslipCardsContent.Loaded loaded = (BetslipCardsContent.Loaded) this.firstArg;
                TotalWidthTracker loadedWidthTracker = (TotalWidthTracker) this.secondArg;
                BetslipCardsViewModel loadedViewModel = (BetslipCardsViewModel) this.thirdArg;
                Function1 loadedCallback = (Function1) this.fourthArg;
                BetslipCardsKt.LoadedBetslipCards(loaded, loadedWidthTracker, loadedViewModel, loadedCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // FooterContent receives fourthArg before thirdArg, so its two callbacks arrive in the
            // reverse of their slot order.
            case 2:
                ((Integer) p2).getClass();
                BetslipFooterSection betslipFooterSection = (BetslipFooterSection) this.firstArg;
                Modifier footerModifier = (Modifier) this.secondArg;
                Function1 footerFirstCallback = (Function1) this.fourthArg;
                Function1 footerSecondCallback = (Function1) this.thirdArg;
                BetslipFooter.FooterContent(betslipFooterSection, footerModifier, footerFirstCallback, footerSecondCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // The slots are read as first, third, second, fourth to match the kind-3 constructor,
            // which stores the navigation data in thirdArg and the tracker in secondArg.
            case 3:
                ((Integer) p2).getClass();
                Modifier tabsModifier = (Modifier) this.firstArg;
                BetslipNavigationViewData betslipNavigationViewData = (BetslipNavigationViewData) this.thirdArg;
                TotalWidthTracker tabsWidthTracker = (TotalWidthTracker) this.secondArg;
                Function1 tabsCallback = (Function1) this.fourthArg;
                kotlin.reflect.J.d(tabsModifier, betslipNavigationViewData, tabsWidthTracker, tabsCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Unlike most branches, this one passes changed as stored together with the raw int
            // from p2, and the callee's return value becomes invoke's result instead of
            // Unit.INSTANCE.
            case 4:
                return LeagueScoreboardCardBodyKt.invokeLeagueScoreboardCardBody((EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData) this.firstArg, (ScreenInputAction) this.secondArg, (Modifier) this.thirdArg, (Function1) this.fourthArg, this.changed, composer, ((Integer) p2).intValue());
            // Follows the same pattern as branch 4: the stored changed value and p2's int go
            // straight to the callee, whose result is returned.
            case 5:
                return LongQuickLinkCardKt.renderLongQuickLinkCard((Modifier) this.firstArg, (LongQuickLinkCardViewData) this.secondArg, (Function0) this.thirdArg, (CardLayout) this.fourthArg, this.changed, composer, ((Integer) p2).intValue());
            // The callback in fourthArg is passed before the one in thirdArg, so the String in
            // secondArg is the only slot besides firstArg that keeps its position.
            case 6:
                ((Integer) p2).intValue();
                AuthScreens.InputFormContent((ForgotPasswordScreenData.InputData) this.firstArg, (String) this.secondArg, (Function1) this.fourthArg, (Function1) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // When built by the kind-7 constructor, fourthArg holds the login callback, so
            // LoginScreen receives it first and the launch action second, the same order that
            // constructor takes.
            case 7:
                ((Integer) p2).getClass();
                int updateChangedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                AuthLaunchAction authLaunchAction = (AuthLaunchAction) this.firstArg;
                Function1 loginFirstCallback = (Function1) this.secondArg;
                Function1 loginSecondCallback = (Function1) this.thirdArg;
                AuthScreenComposables.LoginScreen((Function1) this.fourthArg, authLaunchAction, loginFirstCallback, loginSecondCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // LoginScaffold gets the slots as first, fourth, second, third, so the callback stored
            // in fourthArg becomes its second argument.
            case 8:
                ((Integer) p2).intValue();
                LoginScreenViewData loginScreenViewData = (LoginScreenViewData) this.firstArg;
                Function1 scaffoldFirstCallback = (Function1) this.fourthArg;
                Function1 scaffoldSecondCallback = (Function1) this.secondArg;
                Function1 scaffoldThirdCallback = (Function1) this.thirdArg;
                AuthScreenComposables.LoginScaffold(loginScreenViewData, scaffoldFirstCallback, scaffoldSecondCallback, scaffoldThirdCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Forwards the four slots in their natural order; thirdArg must be a String or null
            // for the cast to pass.
            case 9:
                ((Integer) p2).intValue();
                LightningBetslipScreensKt.lightningBets((LightningBetsScreenData) this.firstArg, (LightningBetsViewModel) this.secondArg, (String) this.thirdArg, (Function1) this.fourthArg, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // The slots go in natural order to a static helper whose second and third parameters
            // are library types, so only these casts fix what secondArg and thirdArg must hold.
            case 10:
                ((Integer) p2).getClass();
                int offersChangedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                BetslipOffersScreenViewData betslipOffersScreenViewData = (BetslipOffersScreenViewData) this.firstArg;
                kotlinx.coroutines.internal.c offersScope = (kotlinx.coroutines.internal.c) this.secondArg;
                m4 materialState = (m4) this.thirdArg;
                Function1 offersCallback = (Function1) this.fourthArg;
                androidx.work.impl.u.g(betslipOffersScreenViewData, offersScope, materialState, offersCallback, composer, offersChangedFlags);
                return Unit.INSTANCE;
            // Needs a Function2 in secondArg and a ViewState in thirdArg. The callback in
            // fourthArg is passed second, ahead of both.
            case 11:
                ((Integer) p2).intValue();
                Function0 viewStateAction = (Function0) this.firstArg;
                Function1 viewStateCallback = (Function1) this.fourthArg;
                Function2 viewStateContent = (Function2) this.secondArg;
                ViewState viewState = (ViewState) this.thirdArg;
                com.launchdarkly.sdk.android.integrations.a.b(viewStateAction, viewStateCallback, viewStateContent, viewState, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // SetLimitScreen takes the slots as first, fourth, second, third, mixing two Function0
            // and two Function1 values. Putting a Function0 in secondArg fails the Function1 cast
            // here.
            case 12:
                ((Integer) p2).intValue();
                LimitsScreensKt.SetLimitScreen((Function0) this.firstArg, (Function1) this.fourthArg, (Function1) this.secondArg, (Function0) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // All three actions are Function0 and are forwarded in slot order. Swapping two of
            // them at construction would swap their behaviour without any cast failing.
            case 13:
                ((Integer) p2).intValue();
                LimitActionViewData limitActionViewData = (LimitActionViewData) this.firstArg;
                Function0 limitFirstAction = (Function0) this.secondArg;
                Function0 limitSecondAction = (Function0) this.thirdArg;
                Function0 limitThirdAction = (Function0) this.fourthArg;
                LimitComponentsKt.limitActionContent(limitActionViewData, limitFirstAction, limitSecondAction, limitThirdAction, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Branches 14 to 16 each take a Modifier in firstArg and forward every slot in order
            // to a wheel-spin composable.
            case 14:
                ((Integer) p2).getClass();
                Modifier errorModifier = (Modifier) this.firstArg;
                WheelSpinErrorViewData wheelSpinErrorViewData = (WheelSpinErrorViewData) this.secondArg;
                Function0 errorAction = (Function0) this.thirdArg;
                Function1 errorCallback = (Function1) this.fourthArg;
                WheelSpinScreens.ErrorScreen(errorModifier, wheelSpinErrorViewData, errorAction, errorCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) p2).getClass();
                Modifier imageModifier = (Modifier) this.firstArg;
                CoreAsset.Image image = (CoreAsset.Image) this.secondArg;
                String imageText = (String) this.thirdArg;
                androidx.compose.ui.layout.l layoutSetting = (androidx.compose.ui.layout.l) this.fourthArg;
                WheelSpinImageKt.WheelSpinImage(imageModifier, image, imageText, layoutSetting, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) p2).getClass();
                Modifier wheelModifier = (Modifier) this.firstArg;
                WheelSpinViewData wheelSpinViewData = (WheelSpinViewData) this.secondArg;
                WinningItemAnimationState winningItemAnimationState = (WinningItemAnimationState) this.thirdArg;
                Function1 wheelCallback = (Function1) this.fourthArg;
                WheelSpinUiKt.WheelSpinControls(wheelModifier, wheelSpinViewData, winningItemAnimationState, wheelCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Forwards three lists in slot order. The raw List casts do not check element types,
            // so a list holding the wrong elements fails only where the callee reads them.
            case 17:
                ((Integer) p2).getClass();
                Modifier historyModifier = (Modifier) this.firstArg;
                List firstItems = (List) this.secondArg;
                List secondItems = (List) this.thirdArg;
                List thirdItems = (List) this.fourthArg;
                CasinoGameHistoryContent.transactionSections(historyModifier, firstItems, secondItems, thirdItems, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // CasinoGameErrorContent receives first, second, fourth, third, so the Function1 from
            // fourthArg lands third and the second Function0 lands last.
            case 18:
                ((Integer) p2).intValue();
                CasinoGameScreenErrorViewData casinoGameScreenErrorViewData = (CasinoGameScreenErrorViewData) this.firstArg;
                Function0 casinoErrorFirstAction = (Function0) this.secondArg;
                Function0 casinoErrorSecondAction = (Function0) this.thirdArg;
                Function1 casinoErrorCallback = (Function1) this.fourthArg;
                CasinoGameScreens.CasinoGameErrorContent(casinoGameScreenErrorViewData, casinoErrorFirstAction, casinoErrorCallback, casinoErrorSecondAction, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // ActionMenu takes the data, the fourthArg callback, the secondArg action and then the
            // Modifier from thirdArg. Unlike most branches, the Modifier here is not in firstArg.
            case 19:
                ((Integer) p2).getClass();
                ActionMenuViewData actionMenuViewData = (ActionMenuViewData) this.firstArg;
                Function1 menuCallback = (Function1) this.fourthArg;
                Function0 menuAction = (Function0) this.secondArg;
                Modifier menuModifier = (Modifier) this.thirdArg;
                CasinoActionMenu.ActionMenu(actionMenuViewData, menuCallback, menuAction, menuModifier, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Two Function2 content slots and a Function1 are passed as first, second, fourth,
            // third. Both Function2 casts accept either value, so swapping the two contents at
            // construction goes unnoticed here.
            case 20:
                ((Integer) p2).intValue();
                String screenText = (String) this.firstArg;
                Function2 firstContent = (Function2) this.secondArg;
                Function1 screenCallback = (Function1) this.fourthArg;
                Function2 secondContent = (Function2) this.thirdArg;
                okhttp3.internal.platform.d.b(screenText, firstContent, screenCallback, secondContent, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Branches 21 and 22 forward their slots in order. Branch 21 needs a
            // ParcelableSnapshotMutableState in secondArg, and branch 22 needs Strings in its
            // first two slots.
            case 21:
                ((Integer) p2).getClass();
                androidx.camera.core.impl.utils.executor.h.d((Modifier) this.firstArg, (ParcelableSnapshotMutableState) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) p2).getClass();
                androidx.work.impl.u.l((String) this.firstArg, (String) this.secondArg, (Modifier) this.thirdArg, (N) this.fourthArg, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Forwards the login-failed data and its three handlers in slot order, with the only
            // Function1 kept in fourthArg.
            case 23:
                ((Integer) p2).intValue();
                LoginFailedViewData loginFailedViewData = (LoginFailedViewData) this.firstArg;
                Function0 loginFailedFirstAction = (Function0) this.secondArg;
                Function0 loginFailedSecondAction = (Function0) this.thirdArg;
                Function1 loginFailedCallback = (Function1) this.fourthArg;
                LoginFailedScreen.showLoginFailed(loginFailedViewData, loginFailedFirstAction, loginFailedSecondAction, loginFailedCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // The Modifier comes from fourthArg here and is the last argument of the call, the
            // opposite position from the wheel-spin branches.
            case 24:
                ((Integer) p2).getClass();
                WebContract webContract = (WebContract) this.firstArg;
                Function0 webFirstAction = (Function0) this.secondArg;
                Function0 webSecondAction = (Function0) this.thirdArg;
                Modifier webModifier = (Modifier) this.fourthArg;
                org.slf4j.helpers.n.c(webContract, webFirstAction, webSecondAction, webModifier, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // The WebView in secondArg is forwarded as given, and the fourthArg callback goes
            // ahead of the thirdArg action in the call.
            case 25:
                ((Integer) p2).intValue();
                Modifier dataVizModifier = (Modifier) this.firstArg;
                WebView webView = (WebView) this.secondArg;
                Function1 dataVizCallback = (Function1) this.fourthArg;
                Function0 dataVizAction = (Function0) this.thirdArg;
                DataVizComponentKt.RetryErrorContent(dataVizModifier, webView, dataVizCallback, dataVizAction, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // The call receives the label, the action, the fourthArg callback and the lazy list
            // state from thirdArg, in that order.
            case 26:
                ((Integer) p2).getClass();
                String label = (String) this.firstArg;
                Function0 labelAction = (Function0) this.secondArg;
                Function1 labelCallback = (Function1) this.fourthArg;
                androidx.compose.foundation.lazy.N listState = (androidx.compose.foundation.lazy.N) this.thirdArg;
                androidx.camera.core.d.h(label, labelAction, labelCallback, listState, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Forwards the slots in order: a String, a List, the marketplace button from thirdArg
            // and a Function1.
            case 27:
                ((Integer) p2).intValue();
                androidx.camera.core.impl.utils.executor.h.o((String) this.firstArg, (List) this.secondArg, (FanCashMarketplaceButton) this.thirdArg, (Function1) this.fourthArg, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // The list from secondArg is cast inline, and the fourthArg callback is passed before
            // the thirdArg callback held in listCallback.
            case 28:
                ((Integer) p2).getClass();
                Modifier listModifier = (Modifier) this.firstArg;
                Function1 listCallback = (Function1) this.thirdArg;
                androidx.work.G.l(listModifier, (List) this.secondArg, (Function1) this.fourthArg, listCallback, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 28. For example, kind 29 or -1 lands here and calls
            // WhatIsFanCashScreen with the view model from firstArg, so an out-of-range kind
            // reaches this screen instead of failing, unless its slots fail these casts.
            default:
                ((Integer) p2).getClass();
                FanCashDetailsKt.WhatIsFanCashScreen((FanCashTransactionsViewModel) this.firstArg, (Modifier) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
