/*
 * Wraps one deferred call to one of many Compose UI functions as a two-argument function object. A
 * constructor stores three arguments, an integer of flags and a case index. Later, invoke receives
 * a composer and an Integer, and the case index picks the branch that casts the three stored
 * objects to that target's parameter types and makes the call. Cases 11 to 23 hand the raw flags,
 * composer and Integer to helper methods and return whatever those return; every other branch
 * builds a changed value itself and returns Unit.INSTANCE. A type mismatch surfaces as a
 * ClassCastException inside invoke, not when the object is built.
 */
package com.welbezo.android.betslip;

import androidx.compose.foundation.layout.i1;
import androidx.compose.foundation.pager.b0;
import androidx.compose.runtime.q0;
import androidx.compose.ui.window.N;

import com.welbezo.android.betslip.components.BetslipKeyboardUi;
import com.welbezo.android.betslip.components.BetslipOffersKt;
import com.welbezo.android.betslip.components.BetInputSectionView;
import com.welbezo.android.betslip.components.TotalWidthTracker;
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData;
import com.welbezo.shared.blitz.LightningAccountMetadata;
import com.welbezo.shared.cards.CasinoContentCardKt;
import com.welbezo.shared.cards.ComponentImageSize;
import com.welbezo.shared.cards.WheelSpinIneligibleGameTileOverlayKt;
import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.HeadToHeadRow;
import com.welbezo.shared.cards.models.TopBarEventChip;
import com.welbezo.shared.cards.models.filters.FilterSelectorType;
import com.welbezo.shared.cards.stats.HeadToHeadCardComponentKt;
import com.welbezo.shared.cards.stats.MatchupPredictorComponentKt;
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;
import com.welbezo.shared.casino.model.ContainerWidgetViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.shared.components.cards.CarouselComponentKt;
import com.welbezo.shared.core.ActionScreenInteractor;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.shared.feature.betslip.core.models.BetExtras;
import com.welbezo.shared.feature.betslip.core.models.BetFooter;
import com.welbezo.shared.feature.betslip.core.models.BetHeader;
import com.welbezo.shared.feature.betslip.core.models.BetInputSection;
import com.welbezo.shared.feature.betslip.core.models.BetslipAction;
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboard;
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboardButton;
import com.welbezo.shared.feature.betslip.core.models.BetslipTopBarData;
import com.welbezo.shared.feature.betslip.core.models.ParlayBetCardData;
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard;
import com.welbezo.shared.feature.betslip.core.models.StraightBetCardData;
import com.welbezo.shared.filter.CardsFilterSelectionComponentKt;
import com.welbezo.shared.header.CollapsedEventChipHeaderKt;
import com.welbezo.shared.screens.EventScreenKt;
import com.welbezo.shared.screens.ParlayBuilderScreenKt;
import com.welbezo.shared.screens.PlayerPageScreenKt;
import com.welbezo.shared.ui.components.topbar.TopBarLogosWithHeaderImagesKt;
import com.welbezo.shared.ui.components.viewstate.InteractorHelpersKt;
import com.welbezo.shared.ui.marquee.MarqueeMarketsKt;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.auth.AuthLaunchAction;
import com.welbezo.sportsbook.android.auth.screens.MfaScreens2;
import com.welbezo.sportsbook.android.auth.screens.RegistrationScreenContent3;
import com.welbezo.sportsbook.android.auth.screens.TextLineMode;
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore;
import com.welbezo.sportsbook.android.auth.utils.CredManagerPrefs;
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetslipScreensKt;
import com.launchdarkly.sdk.android.O;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.z;

import kotlinx.coroutines.C;

/**
 * Instances cannot change: all five fields are final and set once by a constructor, so the same
 * object can be invoked repeatedly with the same stored arguments.
 */
public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Cast per branch, so its type depends on caseIndex: BetslipAction.ShowModal in case 0, but a
     * modifier of type androidx.compose.ui.s in cases 4, 6 and 24.
     */
    public final Object firstArg;
    /**
     * Usually a Function1 callback, but cases 12, 14, 15, 17, 24 and 25 cast it to other types,
     * and case 22 passes it on as a plain Object.
     */
    public final Object secondArg;
    /**
     * The third stored argument, though several branches pass it ahead of secondArg, so its
     * position in the target call is not always third.
     */
    public final Object thirdArg;
    /**
     * Caller-supplied flags. Branches that return Unit.INSTANCE set bit 0 on a copy before use,
     * while cases 11 to 23 forward the value unchanged.
     */
    public final int changedFlags;
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and any other
     * value, negative or above 28, falls through to the default balanceHeader call.
     */
    public final int caseIndex;

    /**
     * Overload for a Function1 in third position: the second parameter is stored in thirdArg and
     * the third in secondArg. Swapping positional arguments at the call site therefore silently
     * changes which field gets which value.
     */
    public ComposableLambdaDispatcher(Object firstArg, Object thirdArg, Function1 secondArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores each argument in the field of the same name, in declared order. Here secondArg may be
     * any Object, which cases such as 12, 15, 22 and 24 need.
     */
    public ComposableLambdaDispatcher(Object firstArg, Object secondArg, Object thirdArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Overload with the Function1 first: it becomes secondArg, while the second and third
     * parameters become firstArg and thirdArg.
     */
    public ComposableLambdaDispatcher(Function1 secondArg, Object firstArg, Object thirdArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Every branch casts composerArg to androidx.compose.runtime.o, so a non-null value of another
     * type fails with a ClassCastException before any target is reached.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Dispatch depends only on the final caseIndex, so one instance takes the same branch on
        // every invocation.
        switch (caseIndex) {
            case 0:
                // The next line requires changedArg to be a non-null Integer and throws otherwise.
                // The target's changed argument is then built from changedFlags rather than from
                // changedArg.
                androidx.compose.runtime.o $composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags get bit 0 set before being handed to d.f0, whose result becomes
                // the last argument. For example, changedFlags 6 (binary 110) becomes 7 (binary
                // 111), and 7 stays 7. The same step repeats in every branch that returns
                // Unit.INSTANCE.
                int $changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                // The target receives the modal action, a Function1, a Function0 and the composer,
                // so thirdArg must be a Function0 here, not a Function1.
                BetslipScreens.showModal((BetslipAction.ShowModal) firstArg, (Function1) secondArg, (Function0) thirdArg, $composer, $changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.o $composer2 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed2 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Passes BetExtras, callback and modifier in stored order. Cases 2 and 3 follow
                // the same shape, with BetFooter and BetHeader as firstArg.
                BetslipOffersKt.OffersList((BetExtras) firstArg, (Function1) secondArg, (androidx.compose.ui.s) thirdArg, $composer2, $changed2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.o $composer3 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed3 = androidx.compose.runtime.d.f0(changedFlags | 1);
                O.b((BetFooter) firstArg, (Function1) secondArg, (androidx.compose.ui.s) thirdArg, $composer3, $changed3);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.o $composer4 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed4 = androidx.compose.runtime.d.f0(changedFlags | 1);
                com.launchdarkly.sdk.android.integrations.a.c((BetHeader) firstArg, (Function1) secondArg, (androidx.compose.ui.s) thirdArg, $composer4, $changed4);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.o $composer5 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed5 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Here firstArg is the modifier and is passed first, with the BetInputSection
                // taken from thirdArg. Case 6 has the same shape, so objects built for cases 4 and
                // 6 store their arguments the same way.
                BetInputSection inputSection = (BetInputSection) thirdArg;
                Function1 onAction = (Function1) secondArg;
                BetInputSectionView.renderBetInputSection((androidx.compose.ui.s) firstArg, inputSection, onAction, $composer5, $changed5);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.o $composer6 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed6 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // The modifier is read from thirdArg but passed second, ahead of the callback,
                // because Keyboard takes keyboard data, then modifier, then callback.
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) thirdArg;
                Function1 onAction2 = (Function1) secondArg;
                BetslipKeyboardUi.Keyboard((BetslipKeyboard) firstArg, modifier, onAction2, $composer6, $changed6);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.o $composer7 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed7 = androidx.compose.runtime.d.f0(changedFlags | 1);
                BetslipKeyboardButton keyboardButton = (BetslipKeyboardButton) thirdArg;
                Function1 onAction3 = (Function1) secondArg;
                BetslipKeyboardUi.KeyboardButton((androidx.compose.ui.s) firstArg, keyboardButton, onAction3, $composer7, $changed7);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.o $composer8 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed8 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // thirdArg is passed before secondArg, because in this call the modifier precedes
                // the Function1.
                okhttp3.internal.platform.d.BetslipPreviewCard((PreviewBetslipCard) firstArg, (androidx.compose.ui.s) thirdArg, (Function1) secondArg, $composer8, $changed8);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.o $composer9 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed9 = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onAction4 = (Function1) secondArg;
                // Here thirdArg holds a TotalWidthTracker rather than a modifier and goes second
                // in the call, with the callback last.
                okhttp3.internal.platform.l.c((BetslipTopBarData) firstArg, (TotalWidthTracker) thirdArg, onAction4, $composer9, $changed9);
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.o $composer10 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int $changed10 = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onAction5 = (Function1) secondArg;
                // Cases 9 and 10 mirror cases 1 to 3 (data, callback, modifier) for
                // ParlayBetCardData and StraightBetCardData.
                org.altbeacon.beacon.service.i.f((ParlayBetCardData) firstArg, onAction5, (androidx.compose.ui.s) thirdArg, $composer10, $changed10);
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.o $composer11 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int $changed11 = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onAction6 = (Function1) secondArg;
                org.chromium.support_lib_boundary.util.b.o((StraightBetCardData) firstArg, onAction6, (androidx.compose.ui.s) thirdArg, $composer11, $changed11);
                return Unit.INSTANCE;
            case 11:
                // From here to case 23 the branch does no flag handling. changedFlags, the
                // composer and the Integer go to the helper unchanged, and its return value is
                // returned from invoke.
                return CasinoContentCardKt.recomposeCardContainer((ContainerWidgetViewData) firstArg, (Function1) secondArg, (androidx.compose.ui.s) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 12:
                // secondArg must be a ComponentImageSize here, so this case needs the all-Object
                // constructor.
                return WheelSpinIneligibleGameTileOverlayKt.invokeCountdownTimerUI((WheelSpinTheme.GameTile) firstArg, (ComponentImageSize) secondArg, (z) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 13:
                // Both secondArg and thirdArg must be Function2 values.
                return HeadToHeadCardComponentKt.recomposeHeadToHeadBaseRow((HeadToHeadRow) firstArg, (Function2) secondArg, (Function2) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 14:
                return MatchupPredictorComponentKt.renderMatchupParticipantColumn((i1) firstArg, (IconViewData.Remote) secondArg, (TextItemViewData) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 15:
                // Neither of the first two stored objects is a callback: firstArg and secondArg
                // hold b0 and C values and are passed first and second.
                b0 pagerState = (b0) firstArg;
                C coroutineScope = (C) secondArg;
                return CarouselComponentKt.invokeDesktopCarouselNavigation(pagerState, coroutineScope, (CardsViewData.CarouselCard) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 16:
                // thirdArg, the ScreenInputAction, is passed before the Function1 from secondArg.
                // Cases 19 and 21 also put thirdArg second.
                return CardsFilterSelectionComponentKt.invokeCardsFilterSelector((FilterSelectorType) firstArg, (ScreenInputAction) thirdArg, (Function1) secondArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 17:
                return CollapsedEventChipHeaderKt.recomposeCollapsedEventChipHeader((TopBarEventChip) firstArg, (q0) secondArg, (q0) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 18:
                // The argument order is secondArg, firstArg, thirdArg: the Function1 goes first,
                // and firstArg must be an androidx.lifecycle.D.
                return EventScreenKt.replayLifecycleEventsStreamAnalytics((Function1) secondArg, (androidx.lifecycle.D) firstArg, (CardHeaderViewData.EventDetailCardHeader) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 19:
                // Needs a Function0 in thirdArg and a Function1 in secondArg, passed in that
                // order.
                return ParlayBuilderScreenKt.renderParlayBuilderScreen((CardScreenDisplayContent) firstArg, (Function0) thirdArg, (Function1) secondArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 20:
                return PlayerPageScreenKt.invokeHeaderBackground((CardHeaderViewData) firstArg, (Function1) secondArg, (Function1) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 21:
                // thirdArg gets only a raw List cast, so the types of its elements are not checked
                // at this point.
                return TopBarLogosWithHeaderImagesKt.invokeTopBarLogosWithHeaderImages((i1) firstArg, (List) thirdArg, (Function1) secondArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 22:
                // secondArg is forwarded uncast, so any value, including null, reaches the helper
                // as it is.
                return InteractorHelpersKt.reapplyInteractorEventWithValue((ActionScreenInteractor) firstArg, secondArg, (Function2) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 23:
                // The CommonIcon comes from thirdArg, and the return value again comes straight
                // from the helper.
                return MarqueeMarketsKt.renderMarketTitle((MarqueeMarketDisplayItemViewData) firstArg, (Function1) secondArg, (CommonIcon) thirdArg, changedFlags, (androidx.compose.runtime.o) composerArg, (Integer) changedArg);
            case 24:
                // Flag handling resumes here: cases 24 to 28 and the default compute their own
                // changed value and return Unit.INSTANCE.
                androidx.compose.runtime.o $composer14 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed14 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // firstArg is the modifier and secondArg an N, so this case needs the all-Object
                // constructor. thirdArg must be a Function0.
                androidx.compose.ui.s composedModifier = (androidx.compose.ui.s) firstArg;
                N properties = (N) secondArg;
                androidx.versionedparcelable.a.f(composedModifier, properties, (Function0) thirdArg, $composer14, $changed14);
                return Unit.INSTANCE;
            case 25:
                androidx.compose.runtime.o $composer15 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed15 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // secondArg is a TextLineMode, not a callback, and the modifier from thirdArg is
                // passed last.
                TextLineMode textLineMode = (TextLineMode) secondArg;
                AuthContent.renderInputField((InputFieldViewData) firstArg, textLineMode, (androidx.compose.ui.s) thirdArg, $composer15, $changed15);
                return Unit.INSTANCE;
            case 26:
                androidx.compose.runtime.o $composer16 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed16 = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onAction8 = (Function1) secondArg;
                MfaScreens2.MfaContent((MFAPageViewData) firstArg, onAction8, (androidx.compose.ui.s) thirdArg, $composer16, $changed16);
                return Unit.INSTANCE;
            case 27:
                androidx.compose.runtime.o $composer17 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed17 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // secondArg, though held in a variable named modifier2, is cast to Function1 and
                // passed first, ahead of the AuthLaunchAction from firstArg.
                Function1 modifier2 = (Function1) secondArg;
                AuthLaunchAction authLaunchAction = (AuthLaunchAction) firstArg;
                Function1 onAction9 = (Function1) thirdArg;
                RegistrationScreenContent3.CredentialsScreen(modifier2, authLaunchAction, onAction9, $composer17, $changed17);
                return Unit.INSTANCE;
            case 28:
                androidx.compose.runtime.o $composer18 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int $changed18 = androidx.compose.runtime.d.f0(changedFlags | 1);
                // The order is firstArg, thirdArg, secondArg: the store, then the Function0 close
                // callback, then the Function1.
                Function1 action = (Function1) secondArg;
                AuthPreferencesStore authPreferencesStore = (AuthPreferencesStore) firstArg;
                Function0 onClose = (Function0) thirdArg;
                CredManagerPrefs.ObserveCredManagerActions(authPreferencesStore, onClose, action, $composer18, $changed18);
                return Unit.INSTANCE;
            default:
                // Reached for every caseIndex not matched above, so an out-of-range index calls
                // balanceHeader instead of throwing. firstArg must then be a
                // LightningAccountMetadata.Loaded, or the cast fails.
                androidx.compose.runtime.o $composer19 = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int $changed19 = androidx.compose.runtime.d.f0(changedFlags | 1);
                LightningBetslipScreensKt.balanceHeader((LightningAccountMetadata.Loaded) firstArg, (Function1) secondArg, (androidx.compose.ui.s) thirdArg, $composer19, $changed19);
                return Unit.INSTANCE;
        }
    }
}
