/*
 * Dispatches one recomposition call to one of many card composables. The stored id chooses the
 * target, and the untyped data and argument fields are cast to the types that target expects. The
 * stored modifier, changed and defaults values go along with the composer given to invoke. Every
 * branch but id 0 also unboxes invoke's second argument as an Integer and returns the target's own
 * result; id 0 ignores it and returns Unit. An instance built with data of the wrong type for its
 * id fails with ClassCastException on first invoke, not at construction.
 */
package com.welbezo.android.betslip.components;

import androidx.compose.foundation.q1;

import com.welbezo.shared.cards.CategoryNavigationComponentKt;
import com.welbezo.shared.cards.JackpotBoxWithBackgroundKt;
import com.welbezo.shared.cards.models.CaptionViewData;
import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.MyBetsOddsViewData;
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData;
import com.welbezo.shared.cards.models.TableCardExpansionViewData;
import com.welbezo.shared.cards.models.TableRow;
import com.welbezo.shared.cards.stats.TableCardComponentKt;
import com.welbezo.shared.cards.stats.TableGroupCardComponentKt;
import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.casino.model.CasinoTileViewData;
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData;
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData;
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.components.AnchorCardComponentKt;
import com.welbezo.shared.components.CaptionCardComponentKt;
import com.welbezo.shared.components.LeagueScoreboardCardBodyKt;
import com.welbezo.shared.components.MarketFooterDisplayComponentKt;
import com.welbezo.shared.components.cards.AZSportsCardComponentKt;
import com.welbezo.shared.components.cards.AccountFooterKt;
import com.welbezo.shared.components.cards.BetPlacedMetadataCardComponentKt;
import com.welbezo.shared.components.cards.ChapterCardKt;
import com.welbezo.shared.components.cards.ContentCardKt;
import com.welbezo.shared.components.cards.DisplayMessageCardComponentKt;
import com.welbezo.shared.components.cards.FanCashItemComponentKt;
import com.welbezo.shared.components.cards.KnowledgeBaseCardComponentKt;
import com.welbezo.shared.components.cards.LeagueBannerCardComponentKt;
import com.welbezo.shared.components.cards.LeagueCardComponentKt;
import com.welbezo.shared.components.cards.PageSwitcherCardKt;
import com.welbezo.shared.components.cards.ParlayBuilderEntryCardKt;
import com.welbezo.shared.components.cards.PromotionCardComponentKt;
import com.welbezo.shared.components.cards.SearchSectionCardComponentKt;
import com.welbezo.shared.components.cards.WalletBalanceCardKt;
import com.welbezo.shared.components.cards.WrappedLinksComponentKt;
import com.welbezo.shared.components.headers.EntityCardHeaderKt;
import com.welbezo.shared.components.mybets.OddsComponentKt;
import com.welbezo.shared.core.commonui.FooterViewData;
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow;
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem;
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recomposes the card composable selected by id with the stored data, callback and modifier. */
public final class ComposableCardInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each name a target, and any other value, negative
     * included, runs the default odds branch.
     */
    public final int id;
    /**
     * View data for the chosen card; its required type changes per id, for example
     * BetslipNotificationBoxViewData for 0 and TableRow for 3.
     */
    public final Object data;
    /**
     * Second card input, whose type also depends on id. It is mostly a Function1 callback, but a
     * Function2 for 2, a q1 for 3, a String for 9, a TextItemViewData for 10, and a Function0 for
     * 17, 18 and 21.
     */
    public final Object argument;

    /**
     * Passed to every target without change; its position in the target's parameter list varies by
     * id.
     */
    public final androidx.compose.ui.s modifier;

    /**
     * Changed flags fixed at construction; only id 0 alters them, by setting bit 0 before d.f0,
     * and every other branch forwards them as stored.
     */
    public final int changed;

    /**
     * Defaults bitmask forwarded unchanged in every branch, id 0 included.
     */
    public final int defaults;

    /**
     * The three constructors differ only in parameter order and all fill the same six fields. Any
     * of them can serve any id, as long as data and argument fit that id's casts.
     */
    public ComposableCardInvoker(Object data, androidx.compose.ui.s modifier, Object argument, int changed, int defaults, int id) {
        this.id = id;
        this.data = data;
        this.modifier = modifier;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same fields as the first constructor with modifier first; which constructor a caller picks
     * has no effect on invoke.
     */
    public ComposableCardInvoker(androidx.compose.ui.s modifier, Object data, Object argument, int changed, int defaults, int id) {
        this.id = id;
        this.modifier = modifier;
        this.data = data;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same fields again with modifier third; nothing here checks data or argument against id.
     */
    public ComposableCardInvoker(Object data, Object argument, androidx.compose.ui.s modifier, int changed, int defaults, int id) {
        this.id = id;
        this.data = data;
        this.argument = argument;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts composerArg to o first, so a composerArg of another type throws before
        // any target is called.
        switch (this.id) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                // Forces bit 0 on before d.f0: changed 4 becomes 5 and changed 5 stays 5, so the
                // value handed to d.f0 always has its lowest bit set.
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                BetslipNotificationBoxViewData viewData = (BetslipNotificationBoxViewData) this.data;
                // Unlike every other branch, changedArg is never read here, and whatever the
                // target returns is dropped in favour of Unit.
                kotlinx.coroutines.test.u.b(viewData, (Function1) this.argument, this.modifier, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                // Unboxing: a null changedArg throws NullPointerException and a non-Integer throws
                // ClassCastException, both before the target runs.
                int intValue = (Integer) changedArg;
                // Order here is data, Function1, modifier, then changed, defaults, composer and
                // the unboxed flags. Ids 1, 4, 5, 7, 8, 11, 12, 13, 15, 20, 23 and 25 to 28 all
                // share it and differ only in the data type cast. The target's return value is
                // returned from invoke as is.
                return CategoryNavigationComponentKt.recomposeCategoryNavigation((CasinoTileViewData.CategoryViewData) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Modifier sits second, and argument is cast to Function2, the only branch that
                // expects that type.
                return JackpotBoxWithBackgroundKt.jackpotBoxWithBackgroundCallback((CasinoTileContainerViewData) this.data, this.modifier, (Function2) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 3: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Argument is cast to q1 rather than a callback, and data is a single TableRow.
                return TableCardComponentKt.scrollableTableRowContent((TableRow) this.data, (q1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 4: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Same TableCardComponentKt class as id 3, but with a whole table card and a
                // Function1 callback.
                return TableCardComponentKt.tableCardComponentContent((CardsViewData.TableCard) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 5: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Data is a TableCardExpansionViewData, in the same data, callback, modifier order
                // as id 1.
                return TableGroupCardComponentKt.invokeTableExpansionComponent((TableCardExpansionViewData) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 6: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Modifier comes before the Function1 here, the reverse of id 7.
                return AnchorCardComponentKt.recomposeAnchorCard((CardsViewData.AnchorCard) this.data, this.modifier, (Function1) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 7: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Ids 7 and 8 both call into CaptionCardComponentKt but cast data to different
                // types: CaptionViewData here and ScoreboardCaptionViewData in the next branch.
                return CaptionCardComponentKt.recomposeCaption((CaptionViewData) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 8: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return CaptionCardComponentKt.recomposeCaptionCard((ScoreboardCaptionViewData) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 9: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Modifier is the first argument, as in id 19, and this is the only branch where
                // argument must be a String.
                return LeagueScoreboardCardBodyKt.invokeMetadataRow(this.modifier, (EventChipMetadataRow) this.data, (String) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 10: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Argument is a TextItemViewData passed third, after the modifier.
                return LeagueScoreboardCardBodyKt.invokeParticipantRow((EventChipParticipantItem) this.data, this.modifier, (TextItemViewData) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 11: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return MarketFooterDisplayComponentKt.recomposeMarketFooterDisplayComponent((MarketFooterViewData) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 12: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Data must be the AZSportsCard subtype of CardsViewData; any other card subtype
                // fails the cast.
                return AZSportsCardComponentKt.renderSportsCard((CardsViewData.AZSportsCard) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 13: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Data is cast to FooterViewData, with the usual data, Function1, modifier order.
                return AccountFooterKt.invokeAccountFooter((FooterViewData) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 14: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Modifier comes second, before the Function1, the same shape as ids 6, 16, 22 and
                // 24.
                return BetPlacedMetadataCardComponentKt.recomposeBetPlacedMetadataCardComponent((CardsViewData.BetPlacedMetadataCard) this.data, this.modifier, (Function1) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 15: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return ChapterCardKt.ChapterCardUpdate((CardsViewData.ChapterCard) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 16: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Same order as id 14, with data cast to a ContentCard.
                return ContentCardKt.invokeContentCard((CardsViewData.ContentCard) this.data, this.modifier, (Function1) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 17: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Argument is a Function0, so the target gets a no-argument callback; modifier is
                // second.
                return DisplayMessageCardComponentKt.DisplayMessageCardUpdate((CardsViewData.DisplayMessageCard) this.data, this.modifier, (Function0) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 18: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Same shape as id 17: data, modifier, then a Function0.
                return FanCashItemComponentKt.invokeFanCashItemComponent((FanCashItemViewData) this.data, this.modifier, (Function0) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 19: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Modifier first and data second, the same leading order as id 9.
                return KnowledgeBaseCardComponentKt.recomposeKnowledgeBaseCard(this.modifier, (CardsViewData.KnowledgeBaseCard) this.data, (Function1) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 20: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return LeagueBannerCardComponentKt.restartLeagueBannerCardComponent((CardsViewData.LeagueBanner) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 21: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Function0 argument placed before the modifier, unlike ids 17 and 18, where it
                // follows it.
                return LeagueCardComponentKt.renderLeagueCard((CardsViewData.LeagueCard) this.data, (Function0) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 22: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Page switcher card, again with the modifier ahead of the Function1.
                return PageSwitcherCardKt.recomposePageSwitcherCard((CardsViewData.PageSwitcherCard) this.data, this.modifier, (Function1) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 23: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return ParlayBuilderEntryCardKt.renderParlayBuilderEntryCard((CardsViewData.ParlayBuilderEntryCard) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 24: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Data is a PromoCardItemViewData; modifier precedes the Function1 as in ids 14,
                // 16 and 22.
                return PromotionCardComponentKt.renderPromotionCard((PromoCardItemViewData) this.data, this.modifier, (Function1) this.argument, this.changed, this.defaults, composer, intValue);
            }
            case 25: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return SearchSectionCardComponentKt.SearchSectionCardRecompose((CardsViewData.SearchSectionCard) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 26: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return WalletBalanceCardKt.recomposeWalletCard((CardsViewData.WalletCard) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 27: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                return WrappedLinksComponentKt.renderWrappedLinksComponent((CardsViewData.WrappedLinksCard) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            case 28: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Last numbered id; any id from 29 upward or below 0 skips this branch and lands
                // in the default.
                return EntityCardHeaderKt.EntityCardHeaderLambda((CardHeaderViewData.EntityCardHeader) this.data, (Function1) this.argument, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int intValue = (Integer) changedArg;
                // Reached for every id not listed above, so a stray id is treated as odds data and
                // fails the MyBetsOddsViewData cast unless data has that type.
                return OddsComponentKt.restartOddsComponent((MyBetsOddsViewData) this.data, this.modifier, (Function1) this.argument, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
