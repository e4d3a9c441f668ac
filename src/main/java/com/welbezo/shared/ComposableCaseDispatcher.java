/*
 * Restarts one of twenty-nine single-argument targets when Compose calls this object as a
 * (Composer, Integer) function. The constructor captures a case number, one argument and a flag
 * word. invoke switches on the case, casts the stored argument to the type that case expects, and
 * forwards it with the captured flag word, the composer and the integer passed in. Cases 0 to 25
 * return whatever the target returns. Case 26, case 27 and the default call targets that take only
 * the data, the composer and one derived flag word, and then return Unit.INSTANCE.
 */
package com.welbezo.shared;

import androidx.compose.foundation.layout.J;
import androidx.compose.foundation.layout.i1;
import androidx.compose.runtime.Composer;

import com.welbezo.shared.accountdetails.model.AccountLimitItemViewData;
import com.welbezo.shared.authenticationV2.welcome.model.BannerViewData;
import com.welbezo.shared.betslip.BetPlacedFooterViewData;
import com.welbezo.shared.betslip.placed.BetPlacedScreenData;
import com.welbezo.shared.cards.JackpotBoxWithBackgroundKt;
import com.welbezo.shared.cards.models.EntityNameGroup;
import com.welbezo.shared.cards.models.EntityStatsTable;
import com.welbezo.shared.cards.models.ParlayBetLegViewData;
import com.welbezo.shared.cards.models.TableRow;
import com.welbezo.shared.cards.models.filters.FilterBadge;
import com.welbezo.shared.cards.stats.TableCardComponentKt;
import com.welbezo.shared.casino.model.MultiJackpotViewData;
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeTotalScoreBasedHeaderViewData;
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData;
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem;
import com.welbezo.shared.commonui.components.TextGroupRowViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData;
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData;
import com.welbezo.shared.components.cards.EntityNameGroupComponentKt;
import com.welbezo.shared.components.cards.EntityStatsTableComponentKt;
import com.welbezo.shared.components.cards.ParlayCardComponentKt;
import com.welbezo.shared.components.mybets.StatTrackerListComponentKt;
import com.welbezo.shared.eventdetail.EventTrackerDisplayItem;
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData;
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData;
import com.welbezo.shared.eventpreview.model.PenaltyIndicator;
import com.welbezo.shared.filter.CardsFilterButtonKt;
import com.welbezo.shared.screens.DocsContentScreenKt;
import com.welbezo.shared.ui.AccountLimitsKt;
import com.welbezo.shared.ui.components.CommonPromoComponentKt;
import com.welbezo.shared.ui.components.animations.ShiimerAnimationKt;
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponentKt;
import com.welbezo.shared.ui.components.text.TextFieldMessage;
import com.welbezo.shared.ui.components.text.TextFieldMessageKt;
import com.welbezo.shared.ui.eventchipheader.ParticipantComponentKt;
import com.welbezo.shared.ui.markets.MarketPageDisplayWidgetKt;
import com.welbezo.shared.ui.marquee.MarqueeMetadataKt;
import com.welbezo.shared.ui.marquee.MarqueeSetBasedComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponentKt;
import com.welbezo.shared.utils.SpacerKt;
import com.welbezo.sportsbook.android.auth.screens.WelcomeScreenKt;
import com.welbezo.sportsbook.android.betplaced.BetPlacedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

/**
 * Recomposition lambda for single-argument composables; {@code kind} selects which one is restarted
 * with the captured data.
 */
public final class ComposableCaseDispatcher implements Function2 {
    /**
     * Case selector read by invoke. The values 0 to 27 pick a named case, and any other value,
     * negative ones included, falls to the default branch, which expects BetPlacedFooterViewData.
     */
    public final int kind;
    /**
     * The single argument forwarded to the selected target. Its runtime type must match the cast
     * in that kind's case, or invoke throws ClassCastException; a null passes every cast.
     */
    public final Object data;
    /**
     * Flag word captured when the lambda was created. Cases 0 to 25 forward it unchanged, while
     * case 26, case 27 and the default forward changed | 1 after passing it through f0.
     */
    public final int changed;

    /**
     * The argument order is changed, kind, data, which differs from the field order. Swapping the
     * two ints would select a different case and send a case number as the flag word. Example: new
     * ComposableCaseDispatcher(0, 3, row) restarts TableRowComponent with row and flag word 0.
     */
    public ComposableCaseDispatcher(int changed, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Compose passes the second argument as an Integer, and each branch unboxes it, so a null
        // would throw NullPointerException before any target is called.
        Integer integer = (Integer) changedObject;
        // Each case casts data to one fixed type. Cases 0 to 25 return the target's result
        // directly, so the returned Object is whatever that target returns, not always Unit.
        switch (kind) {
            case 0:
                {
                    // In every case from 0 to 25 the arguments go in the order data, captured
                    // changed, composer, then this invoke-time integer.
                    int intValue = integer;
                    return EventVisualizationsComponentKt.EventTrackerCta((EventTrackerDisplayItem.Cta) data, changed,
                            composer, intValue);
                }
            case 1:
                {
                    int intValue = integer;
                    // Here data is not a view model but a Function2, which AppTheme receives as
                    // its first argument.
                    return ThemeKt.AppTheme((Function2) data, changed, composer, intValue);
                }
            case 2:
                {
                    int intValue = integer;
                    return JackpotBoxWithBackgroundKt.MultiJackpotBox((MultiJackpotViewData) data, changed, composer,
                            intValue);
                }
            case 3:
                {
                    int intValue = integer;
                    return TableCardComponentKt.TableRowComponent((TableRow) data, changed, composer, intValue);
                }
            case 4:
                {
                    int intValue = integer;
                    return EntityNameGroupComponentKt.EntityNameGroupComponent((EntityNameGroup) data, changed,
                            composer, intValue);
                }
            case 5:
                {
                    int intValue = integer;
                    return EntityStatsTableComponentKt.EntityStatsTableComponent((EntityStatsTable) data, changed,
                            composer, intValue);
                }
            case 6:
                {
                    int intValue = integer;
                    return ParlayCardComponentKt.ParlayTypeLabel((ParlayType) data, changed, composer, intValue);
                }
            case 7:
                {
                    int intValue = integer;
                    return ParlayCardComponentKt.ParlayBetLeg((ParlayBetLegViewData) data, changed, composer,
                            intValue);
                }
            case 8:
                {
                    int intValue = integer;
                    return StatTrackerListComponentKt.ProgressBarTrackerContent(
                            (StatTrackerViewData.ProgressBarTrackerViewData) data, changed, composer, intValue);
                }
            case 9:
                {
                    int intValue = integer;
                    return CardsFilterButtonKt.CardsFilterBadge((FilterBadge) data, changed, composer, intValue);
                }
            case 10:
                {
                    int intValue = integer;
                    // For kind 10, data is cast to the layout type z from
                    // androidx.compose.foundation.layout, so the value captured for this kind must
                    // be that type.
                    return DocsContentScreenKt.DocsContent((androidx.compose.foundation.layout.z) data, changed,
                            composer, intValue);
                }
            case 11:
                {
                    int intValue = integer;
                    return AccountLimitsKt.AccountLimitItem((AccountLimitItemViewData) data, changed, composer,
                            intValue);
                }
            case 12:
                {
                    int intValue = integer;
                    return CommonPromoComponentKt.ToastPromo((CommonOfferViewData.Toast) data, changed, composer,
                            intValue);
                }
            case 13:
                {
                    int intValue = integer;
                    return CommonPromoComponentKt.SlimPromo((CommonOfferViewData.Slim) data, changed, composer,
                            intValue);
                }
            case 14:
                {
                    int intValue = integer;
                    // For kind 14, data must be an l function object, the same type that
                    // ComposeLambdaDispatcher stores in extra for kind 5.
                    return ShiimerAnimationKt.ShimmerAnimation((l) data, changed, composer, intValue);
                }
            case 15:
                {
                    int intValue = integer;
                    return CommonColoredNotificationBoxComponentKt.CommonColoredNotificationBoxComponent(
                            (ColoredNotificationBoxViewData) data, changed, composer, intValue);
                }
            case 16:
                {
                    int intValue = integer;
                    return TextFieldMessageKt.TextFieldMessageComponent((TextFieldMessage) data, changed, composer,
                            intValue);
                }
            case 17:
                {
                    int intValue = integer;
                    return ParticipantComponentKt.ParticipantRow((TextGroupRowViewData) data, changed, composer,
                            intValue);
                }
            case 18:
                {
                    int intValue = integer;
                    return ParticipantComponentKt.PenaltyIndicatorComponent((PenaltyIndicator) data, changed,
                            composer, intValue);
                }
            case 19:
                {
                    int intValue = integer;
                    return MarketPageDisplayWidgetKt.MarketPageError((MarketPageDisplayItem.Error) data, changed,
                            composer, intValue);
                }
            case 20:
                {
                    int intValue = integer;
                    return MarqueeMetadataKt.MarqueeMetadata((TextGroupViewData) data, changed, composer, intValue);
                }
            case 21:
                {
                    int intValue = integer;
                    return MarqueeSetBasedComponentKt.SetBasedScores((EventChipScoresViewData) data, changed,
                            composer, intValue);
                }
            case 22:
                {
                    int intValue = integer;
                    return MarqueeTotalScoreBasedComponentKt.TotalScoreBasedHeader(
                            (MarqueeTotalScoreBasedHeaderViewData) data, changed, composer, intValue);
                }
            case 23:
                {
                    int intValue = integer;
                    return MarqueeTotalScoreBasedComponentKt.TotalScoreBasedFooter((EventChipFooterMetaData) data,
                            changed, composer, intValue);
                }
            case 24:
                {
                    int intValue = integer;
                    // Cases 24 and 25 both target SpacerKt but cast data to different types, J and
                    // i1, so each kind must be paired with its own type.
                    return SpacerKt.ScopeSpacer((J) data, changed, composer, intValue);
                }
            case 25:
                {
                    int intValue = integer;
                    return SpacerKt.AlternateScopeSpacer((i1) data, changed, composer, intValue);
                }
            case 26:
                {
                    // The invoke-time integer is only unboxed and then discarded, so this target
                    // gets only the flag word derived from the captured changed.
                    integer.intValue();
                    // Example: with changed = 6 the value passed to f0 is 6 | 1 = 7; with changed
                    // = 7 it stays 7, because the lowest bit is already set.
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // WelcomeBanner takes data, composer and the derived flags, with no separate
                    // invoke-time integer, and its result is replaced by Unit.INSTANCE.
                    WelcomeScreenKt.WelcomeBanner((BannerViewData) data, composer, flags);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    integer.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    BetPlacedScreenKt.BetPlacedScreen((BetPlacedScreenData) data, composer, flags);
                    return Unit.INSTANCE;
                }
            // Reached for every kind other than 0 to 27. It behaves like cases 26 and 27 and
            // derives its flags from changed | 1.
            default:
                {
                    integer.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // The target is u.a from kotlinx.coroutines.test, called with data cast to
                    // BetPlacedFooterViewData; a kind outside 0 to 27 holding other data throws
                    // ClassCastException here.
                    kotlinx.coroutines.test.u.a((BetPlacedFooterViewData) data, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
