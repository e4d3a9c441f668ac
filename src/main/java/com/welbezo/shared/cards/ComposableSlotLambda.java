/*
 * Adapts stored arguments into a function of a Composer and an Integer, so one class can stand in
 * for thirty different composable calls chosen by kind. The constructor captures a data object, a
 * modifier-like object and two flag ints. Later, invoke casts the first argument to Composer and
 * routes by kind. Kinds 0 through 26 forward data, modifier, both flags and the incoming integer
 * to a helper and return whatever that helper returns. Kind 27, kind 28 and the default branch
 * instead derive their flags from changedFlags, call their target directly and return
 * Unit.INSTANCE.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;
import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData;
import com.welbezo.shared.blitz.LightningBetsMetadata;
import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.EntityStatsItem;
import com.welbezo.shared.cards.models.WagerInfoViewData;
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData;
import com.welbezo.shared.cards.stats.MatchupPredictorComponentKt;
import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.commondiscoverui.discover.discoverBoostCard.BoostedBetStartTime;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeOutrightHeaderViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeSetBasedHeaderViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeTotalScoreBasedHeaderViewData;
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderViewData;
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot;
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow;
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewBackground;
import com.welbezo.shared.commonui.ProgressBarViewData;
import com.welbezo.shared.commonui.components.CommonBadge;
import com.welbezo.shared.commonui.components.DividerViewData;
import com.welbezo.shared.commonui.components.TextGroupRowViewData;
import com.welbezo.shared.components.CircularQuickLinksChipKt;
import com.welbezo.shared.components.EntityStatItemComponentKt;
import com.welbezo.shared.components.cards.BoostedBetItemCardKt;
import com.welbezo.shared.components.cards.CTACardKt;
import com.welbezo.shared.components.cards.EventDetailMarketHeaderComponentKt;
import com.welbezo.shared.components.mybets.BadgeComponentKt;
import com.welbezo.shared.components.mybets.WagerInfoKt;
import com.welbezo.shared.eventdetail.CtaViewData;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup;
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData;
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems;
import com.welbezo.shared.filter.CardsFilterButtonKt;
import com.welbezo.shared.header.TournamentDetailsHeaderComponentKt;
import com.welbezo.shared.myreferrals.model.StatusBarViewData;
import com.welbezo.shared.screens.ParlayBuilderScreenKt;
import com.welbezo.shared.sessiontime.model.DecodedSessionTimeFeatureData;
import com.welbezo.shared.ui.AccountDetailsV2ReferralsKt;
import com.welbezo.shared.ui.AccountSessionDetailsKt;
import com.welbezo.shared.ui.ReferralsStatusBarComponentKt;
import com.welbezo.shared.ui.components.PlayerHeadshotComponentKt;
import com.welbezo.shared.ui.components.TableDisplaySelectionTitleComponentKt;
import com.welbezo.shared.ui.components.miscellaneous.DividierComponentKt;
import com.welbezo.shared.ui.components.progressbar.GradientProgressBarKt;
import com.welbezo.shared.ui.eventchipheader.MatchEventChipComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeMetadataKt;
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeSetBasedComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All five fields are final and set once, so one instance can be invoked repeatedly with the same
 * captured arguments.
 */
public final class ComposableSlotLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Argument for the selected branch. Invoke casts it to the type that branch expects, for
     * example CtaViewData for kind 5 or String for the default branch, so a mismatched kind and
     * data pair throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object data;
    /**
     * Held as Object because the branches disagree on its type: most cast it to
     * androidx.compose.ui.s, while kinds 10 and 12 cast it to Function1.
     */
    public final Object modifier;
    /**
     * Kinds 0 through 26 pass this value on unchanged. Kinds 27, 28 and the default branch OR in 1
     * and pass the result through androidx.compose.runtime.d.f0 before calling their target.
     */
    public final int changedFlags;
    /**
     * Forwarded as is in every branch; no branch alters it.
     */
    public final int changedFlagsExtra;

    /**
     * Only this constructor accepts a modifier that is not an androidx.compose.ui.s, as kinds 10
     * and 12 require. Apart from parameter order, it sets the same five fields as the other
     * constructor.
     */
    public ComposableSlotLambda(int changedFlags, Object data, Object modifier, int changedFlagsExtra, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * Statically requires an androidx.compose.ui.s modifier, matching the cast in most branches.
     * The resulting object behaves exactly like one built by the other constructor with the same
     * values.
     */
    public ComposableSlotLambda(androidx.compose.ui.s modifier, Object data, int changedFlags, int changedFlagsExtra, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                // Kinds 0 through 26 share this shape. Each unboxes the incoming integer, hands
                // data, the cast modifier, both stored flags, the composer and that integer to a
                // helper, and returns the helper's result unchanged rather than Unit.INSTANCE.
                return NoGamesThemeJackpotKt.invokeNoGamesThemeJackpotContainer((CasinoTileContainerViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MatchupPredictorComponentKt.renderMatchupPredictorTitle((TextGroupRowViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return CircularQuickLinksChipKt.callQuickLinkImage((QuickLinkViewBackground) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return EntityStatItemComponentKt.renderEntityStatItem((EntityStatsItem) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return BoostedBetItemCardKt.renderBoostedBetStartTime((BoostedBetStartTime) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return CTACardKt.CTACardComposable((CtaViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                // Here the modifier precedes the data in the helper's parameter list, as also in
                // kinds 14, 17 and 18. The stored fields are the same; only the argument positions
                // change.
                return com.welbezo.shared.components.cards.EventDetailMarketHeaderComponentKt.invokeMarketHeaderComponent((androidx.compose.ui.s) this.modifier, (MarketHeaderViewData) data, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return BadgeComponentKt.renderBadge((CommonBadge) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return WagerInfoKt.updateWagerInfoItem((WagerInfoViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                // The cast targets the nested ButtonDividerViewData type, so any other
                // CardsFilterButtonViewData subtype stored with kind 9 throws ClassCastException
                // here.
                return CardsFilterButtonKt.renderButtonDivider((CardsFilterButtonViewData.ButtonDividerViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                // Kind 10 casts the modifier field to Function1 instead of androidx.compose.ui.s,
                // so an instance of this kind must hold a function there or this line throws
                // ClassCastException.
                return TournamentDetailsHeaderComponentKt.tournamentDetailsHeaderComponentUpdate((CardHeaderViewData.TournamentHeaderViewData) data, (Function1) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return ParlayBuilderScreenKt.renderParlayBuilderHeader((CardHeaderViewData.ParlayBuilderHeader) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                // Like kind 10, kind 12 expects a Function1 in the modifier field.
                return AccountDetailsV2ReferralsKt.renderAccountReferralsCard((AccountDetailsV2SectionItem.MyReferrals) data, (Function1) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return AccountSessionDetailsKt.sessionDetailsDataRestart((DecodedSessionTimeFeatureData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return ReferralsStatusBarComponentKt.recomposeReferralsStatusBarComponent((androidx.compose.ui.s) this.modifier, (StatusBarViewData) data, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return PlayerHeadshotComponentKt.renderPlayerHeadshot((PlayerHeadshot) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return TableDisplaySelectionTitleComponentKt.renderTableDisplaySelectionTitle((TableDisplaySelectionRow) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return DividierComponentKt.invokeDividerComponent((androidx.compose.ui.s) this.modifier, (DividerViewData) data, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return GradientProgressBarKt.renderGradientProgressBar((androidx.compose.ui.s) this.modifier, (ProgressBarViewData) data, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MatchEventChipComponentKt.recomposeParticipantsGroup((EventChipHeader.MatchEventChipViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MarqueeMetadataKt.metadataContent((EventHeaderMetadataItems) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MarqueeOutrightBasedComponentKt.recomposeHeader((MarqueeOutrightHeaderViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                // Kinds 22 to 25 all call into MarqueeSetBasedComponentKt, each with a different
                // data type, so the kind rather than the data picks which of its four helpers
                // runs.
                return MarqueeSetBasedComponentKt.renderHeaderParticipant((EventChipParticipantGroup) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MarqueeSetBasedComponentKt.renderHeader((MarqueeEventViewData.MarqueeSetBasedEventViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MarqueeSetBasedComponentKt.renderScores((EventChipScoresViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MarqueeSetBasedComponentKt.renderHeaderMatchup((MarqueeSetBasedHeaderViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int changedValue = (Integer) changedObj;
                return MarqueeTotalScoreBasedComponentKt.invokeTotalScoreHeader((MarqueeTotalScoreBasedHeaderViewData) data, (androidx.compose.ui.s) this.modifier, this.changedFlags, this.changedFlagsExtra, composer, changedValue);
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Rather than passing both flags and the incoming integer to a helper, this branch
                // computes the flags itself. changedFlags gets its lowest bit set, so 6 becomes 7
                // and 7 stays 7, and the result is passed through d.f0 and handed on with the
                // extra flags.
                int changedFlagsUpdated = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.modifier;
                int changedFlagsExtraValue = this.changedFlagsExtra;
                coil3.network.g.m((PasswordStrengthViewData) this.data, modifier, composer, changedFlagsUpdated, changedFlagsExtraValue);
                // Returns Unit.INSTANCE directly, since nothing from the call above is passed on.
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same flag derivation as kind 27; only the data type and the called target
                // differ.
                int changedFlagsUpdated = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.modifier;
                int changedFlagsExtraValue = this.changedFlagsExtra;
                okhttp3.internal.platform.l.j((LightningBetsMetadata) this.data, modifier, composer, changedFlagsUpdated, changedFlagsExtraValue);
                return Unit.INSTANCE;
            }
            // Catches every kind not listed, so it handles 29 as well as any unexpected value.
            // Data must be a String here.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlagsUpdated = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.work.impl.e modifier = (androidx.work.impl.e) this.modifier;
                int changedFlagsExtraValue = this.changedFlagsExtra;
                com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt.LimitSectionHeader((String) this.data, modifier, composer, changedFlagsUpdated, changedFlagsExtraValue);
                return Unit.INSTANCE;
            }
        }
    }
}
