/*
 * Adapts a captured pair of arguments to Kotlin's two-argument function shape so that a composable
 * call can be made later with whatever composer the caller passes. The kind tag is fixed at
 * construction and selects one of thirty branches in invoke, and each branch casts firstArg and
 * secondArg to the types its target needs. Branches 0, 1 and 21 onward call the target directly
 * with the composer and a flag word built from the stored changedBits. Branches 2 through 20
 * instead hand everything, including the caller's integer, to a helper whose return value becomes
 * the result. All fields are final, so repeated invokes reuse the same captured values.
 */
package com.welbezo.android.betslip;

import androidx.compose.foundation.layout.i1;
import androidx.compose.foundation.q1;

import com.welbezo.android.betslip.components.BetslipOffersKt;
import com.welbezo.shared.DeckContentManagerKt;
import com.welbezo.shared.EventVisualizationsComponentKt;
import com.welbezo.shared.accountdetails.model.AccountLimitsViewData;
import com.welbezo.shared.appevents.AppBlockingScreenData;
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData;
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData;
import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor;
import com.welbezo.shared.authenticationV2.login.model.EmailInfoViewData;
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData;
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData;
import com.welbezo.shared.cards.ComponentImageSize;
import com.welbezo.shared.cards.MaybeCasinoBadgeKt;
import com.welbezo.shared.cards.WheelSpinIneligibleGameTileOverlayKt;
import com.welbezo.shared.cards.models.CardsFooterViewData;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.DeckContent;
import com.welbezo.shared.cards.models.FilterContent;
import com.welbezo.shared.cards.models.TableCell;
import com.welbezo.shared.cards.models.TableRow;
import com.welbezo.shared.cards.stats.TableCardComponentKt;
import com.welbezo.shared.casino.model.CasinoBadgeViewData;
import com.welbezo.shared.commonui.components.CircularTextViewData;
import com.welbezo.shared.commonui.components.TextGroupWithAction;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData;
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData;
import com.welbezo.shared.components.mybets.FBGTertiaryHeaderKt;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.eventdetail.TrackerViewData;
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferViewData;
import com.welbezo.shared.feature.betslip.core.models.loading.BetslipLoadingOverlayViewData;
import com.welbezo.shared.filter.CardsFilterComponentKt;
import com.welbezo.shared.filter.CardsFilterSelectionComponentKt;
import com.welbezo.shared.footer.CardsFooterComponentKt;
import com.welbezo.shared.ui.AccountLimitsKt;
import com.welbezo.shared.ui.components.CommonPromoComponentKt;
import com.welbezo.shared.ui.components.buttons.SegmentTabComponentKt;
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt;
import com.welbezo.shared.ui.components.text.CircledTextComponentKt;
import com.welbezo.shared.ui.eventchipheader.HeroEventChipHeaderKt;
import com.welbezo.sportsbook.android.appblocking.components.AppBlockingComponentsKt;
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials;
import com.welbezo.sportsbook.android.auth.screens.AuthScreenComposables;
import com.welbezo.sportsbook.android.auth.screens.AuthScreens;
import com.welbezo.sportsbook.android.auth.screens.MfaScreens;
import com.welbezo.sportsbook.android.auth.screens.PreRegistrationSplashScreens;
import com.welbezo.sportsbook.android.auth.screens.RegistrationScreenContent3;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds no logic beyond invoke, so a mismatch between kind and the stored argument types only
 * shows up when invoke runs, as a ClassCastException from that branch's casts.
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Branch selector read on every invoke; values 0 to 28 have their own cases, and anything
     * else, negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * Second captured argument; depending on the branch it is cast to a modifier, a callback, an
     * image size, a TableCell, a text item or a q1 value.
     */
    public final Object secondArg;
    /**
     * First captured argument, usually the view data the target renders; in branch 7 it holds an
     * i1 value instead, and the cell data moves to secondArg.
     */
    public final Object firstArg;
    /**
     * Flag word captured with the arguments; direct-call branches set its lowest bit before
     * passing it on, while helper branches forward it unchanged next to the caller's integer.
     */
    public final int changedBits;

    /**
     * Shortcut for branch 19 only; the modifier lands in secondArg and the text data in firstArg,
     * which is the layout case 19 expects when it passes secondArg as the helper's first argument.
     */
    public ComposableDispatchLambda(androidx.compose.ui.s modifier, CircularTextViewData textData, int changedBits) {
        this.kind = 19;
        this.secondArg = modifier;
        this.firstArg = textData;
        this.changedBits = changedBits;
    }

    /**
     * General constructor, with kind last after changedBits; the caller must pair kind with
     * arguments whose runtime types match that branch's casts, for example kind 14 needs
     * AccountLimitsViewData first and a Function0 second. A null argument passes the casts and
     * reaches the target as null.
     */
    public ComposableDispatchLambda(Object firstArg, Object secondArg, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * composerArg must be an androidx.compose.runtime.o and changedArg an Integer; every branch
     * evaluates both casts before calling its target, so a wrongly typed or null changedArg throws
     * before any target runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is forced on before the word goes through f0, so a stored value
                // of 6 becomes 7 while 7 stays 7; the caller's own integer was only type-checked
                // above and is not used here.
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                // The target's result is discarded, and the branch returns Unit.INSTANCE.
                BetslipScreens.showLoadingOverlay((BetslipLoadingOverlayViewData) this.firstArg, (androidx.compose.ui.s) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                // Same shape as branch 0, but the second slot holds the offer card's Function1
                // callback rather than a modifier.
                BetslipOffersKt.OfferCard(
                        (BetslipOfferViewData) this.firstArg, (Function1) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 2:
                // From here through branch 20 the helper receives the stored changedBits untouched
                // plus the caller's integer, and its return value is passed straight back, so any
                // flag handling happens inside the helper.
                return DeckContentManagerKt.deckMessagingComponentRestart(
                        (DeckContent.DeckMessaging) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return EventVisualizationsComponentKt.invokeEventTrackerComponent(
                        (TrackerViewData) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return MaybeCasinoBadgeKt.redisplayMaybeCasinoBadge(
                        (CasinoBadgeViewData) this.firstArg, (androidx.compose.ui.s) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 5:
                // Here firstArg must be a String and secondArg a ComponentImageSize; a non-String
                // firstArg fails the cast before the helper runs.
                return WheelSpinIneligibleGameTileOverlayKt.invokeWheelSpinIneligibleGameTileOverlay(
                        (String) this.firstArg, (ComponentImageSize) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 6:
                // secondArg is cast to q1, so the row's companion value has to be captured in that
                // slot rather than a modifier.
                return TableCardComponentKt.scrollableRowContainerContent(
                        (TableRow) this.firstArg, (q1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 7:
                // Unlike most branches, the cell data sits in secondArg and the i1 value in
                // firstArg, so the constructor arguments must be given in that order.
                return TableCardComponentKt.tableCellContent(
                        (i1) this.firstArg, (TableCell) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 8:
                // secondArg is a Function2 here, so any two-argument function, including another
                // instance of this class, can be nested as the header's content.
                return FBGTertiaryHeaderKt.recomposeFBGTertiaryHeader(
                        (String) this.firstArg, (Function2) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 9:
                return CardsFilterComponentKt.restartCardsFilterComponent(
                        (FilterContent) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 10:
                // Both slots are TextItemViewData, so swapping them at construction fails no cast
                // but changes which item the helper receives first.
                return CardsFilterSelectionComponentKt.invokeCardsFilterTextItems(
                        (TextItemViewData) this.firstArg, (TextItemViewData) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 11:
                // Branches 11 to 13 use the same helper class: first the general footer, then the
                // two-button and one-button subtypes, each cast to its own type, so a two-button
                // footer captured under kind 13 fails the cast.
                return CardsFooterComponentKt.recomposeCardsFooter(
                        (CardsFooterViewData) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 12:
                return CardsFooterComponentKt.recomposeTwoButtonsFooter(
                        (CardsFooterViewData.TwoButtonsFooterViewData) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 13:
                return CardsFooterComponentKt.recomposeOneButtonFooter(
                        (CardsFooterViewData.OneButtonFooterViewData) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 14:
                // Branches 14 to 16 take a Function0 callback in secondArg instead of a Function1.
                return AccountLimitsKt.invokeAccountLimits(
                        (AccountLimitsViewData) this.firstArg, (Function0) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 15:
                return CommonPromoComponentKt.updateCommonPromoViewCarousel(
                        (CommonOfferViewData.Carousel) this.firstArg, (Function0) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 16:
                // Carousel and Full are separate subtypes, so kinds 15 and 16 cannot be swapped
                // for the same offer without a cast failure.
                return CommonPromoComponentKt.updateCommonPromoViewFull(
                        (CommonOfferViewData.Full) this.firstArg, (Function0) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 17:
                return SegmentTabComponentKt.renderTableSegmentedTabs(
                        (CardsViewData.TableCardGroup) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 18:
                return CommonNotificationBoxComponentKt.actionIconEntry(
                        (NotificationBoxViewData) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 19:
                // The only helper branch that takes the modifier first; it reads the modifier from
                // secondArg to match the dedicated constructor.
                return CircledTextComponentKt.invokeCircledTextComponent(
                        (androidx.compose.ui.s) this.secondArg, (CircularTextViewData) this.firstArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 20:
                return HeroEventChipHeaderKt.renderStatsEntry(
                        (TextGroupWithAction) this.firstArg, (Function1) this.secondArg, this.changedBits, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 21: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                // Branches 21 onward go back to the direct-call shape of branches 0 and 1: lowest
                // flag bit set, target result ignored, Unit returned.
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                AppBlockingComponentsKt.AppBlockingErrorContent((AppBlockingScreenData) this.firstArg, (Function1) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                // The target takes a PasswordStrengthColor first and a modifier second, so those
                // are the types this kind must capture.
                coil3.network.g.n((PasswordStrengthColor) this.firstArg, (androidx.compose.ui.s) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                ToasterComponents.CreatePasswordContent((CreatePasswordScreenData) this.firstArg, (Function1) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                com.datadog.android.log.internal.logger.b.e((BiometricCredentials) this.firstArg, (Function0) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).getClass();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                // firstArg must be the nested EmailSentData subtype, not the parent
                // forgot-password screen data.
                AuthScreens.EmailSentContent((ForgotPasswordScreenData.EmailSentData) this.firstArg, (androidx.compose.ui.s) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                MfaScreens.MfaScreen((MFAScreenViewData) this.firstArg, (Function1) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                AuthScreenComposables.ReadOnlyEmailField((EmailInfoViewData) this.firstArg, (Function0) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                RegistrationScreenContent3.RegistrationContent((RegistrationScreenViewData) this.firstArg, (Function1) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and for every value not listed, so an out-of-range kind renders
            // the splash background instead of failing, provided the arguments pass the ViewState
            // and Function0 casts.
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int nextChanged = androidx.compose.runtime.d.f0(this.changedBits | 1);
                PreRegistrationSplashScreens.SplashBackground((ViewState) this.firstArg, (Function0) this.secondArg, composer, nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
