/*
 * Replays one of nine composable calls as a Function2 of a Composer and an int. The calls are
 * mostly card and row components, plus a top bar close action and a responsible gaming gate host.
 * Five constructors fill the same four slots: item usually holds the view data or scope, content a
 * Modifier, callback the handler, and enabled a flag. The variant either comes from the caller or
 * is fixed at 1 or 6. invoke casts each slot to the type its branch needs, so a caller-chosen
 * variant must match what was stored.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData;
import com.welbezo.shared.commonui.components.ColumnComponentViewData;
import com.welbezo.shared.commonui.components.TextGroupRowViewData;
import com.welbezo.shared.components.promotions.DefaultPromoCardComponentKt;
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement;
import com.welbezo.shared.ui.AccountDetailsV2RewardsKt;
import com.welbezo.shared.ui.TieredLoyaltyCardComponentKt;
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponentKt;
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope;
import com.welbezo.shared.ui.layouts.RowComponentKt;
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final int variant;
    /**
     * content is typed Object because the default branch casts it to Function0, not Modifier. Four
     * constructors store a Modifier here. Only the one whose third parameter is an Object can
     * store anything else.
     */
    public final Object content;
    public final Object item;
    /**
     * callback is typed Object because variant 5 casts it to a non-function type and variant 6
     * casts it to Function0. Every other branch casts it to Function1.
     */
    public final Object callback;
    public final boolean enabled;
    public final int changed;
    public final int changedDefault;

    /**
     * Here the caller chooses the variant. Because callback is typed Function1, this form suits
     * the branches that cast callback to Function1: 0 to 4, 7 and the default.
     */
    public CardContentLambda(Modifier modifier, Object obj, Function1 function1, boolean z3, int i8, int i9, int i10) {
        this.variant = i10;
        this.content = modifier;
        this.item = obj;
        this.callback = function1;
        this.enabled = z3;
        this.changed = i8;
        this.changedDefault = i9;
    }

    /**
     * Fixes variant 1, whose branch casts item to LeagueScoreboardQuickLinkViewData.
     */
    public CardContentLambda(CardsViewData.LeagueScoreboardQuickLinkViewData viewData, Function1 function1, Modifier modifier,
            boolean z3, int i8, int i9) {
        this.variant = 1;
        this.item = viewData;
        this.callback = function1;
        this.content = modifier;
        this.enabled = z3;
        this.changed = i8;
        this.changedDefault = i9;
    }

    /**
     * Fixes variant 6, the only branch that casts callback to Function0.
     */
    public CardContentLambda(TopBarStartContentScope scope, Function0 function0, boolean z3, Modifier modifier, int i8, int i9) {
        this.variant = 6;
        this.item = scope;
        this.callback = function0;
        this.enabled = z3;
        this.content = modifier;
        this.changed = i8;
        this.changedDefault = i9;
    }

    /**
     * Here the caller chooses the variant and callback is untyped. Besides the variant 6
     * constructor, this is the only form that can store a callback that is not a Function1, such
     * as the one variant 5 casts.
     */
    public CardContentLambda(Object obj, Modifier modifier, Object obj2, boolean z3, int i8, int i9, int i10) {
        this.variant = i10;
        this.item = obj;
        this.content = modifier;
        this.callback = obj2;
        this.enabled = z3;
        this.changed = i8;
        this.changedDefault = i9;
    }

    /**
     * Here the caller chooses the variant and content is untyped. This is the only constructor
     * that can put a non-Modifier in content, which the default branch requires because it casts
     * content to Function0.
     */
    public CardContentLambda(Object obj, boolean z3, Object obj2, Function1 function1, int i8, int i9, int i10) {
        this.variant = i10;
        this.item = obj;
        this.enabled = z3;
        this.content = obj2;
        this.callback = function1;
        this.changed = i8;
        this.changedDefault = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each target receives the slots in its own parameter order, not the order of the fields.
        // For example, variants 4 and 7 pass content before item, and variants 2 and 3 pass
        // enabled before content. Everything beyond 7 falls to the gate host branch.
        return switch (this.variant) {
            case 0 -> LeagueHeaderCardComponentKt.renderLeagueHeaderCard(
                    (CardsViewData.LeagueHeaderCard) this.item, (Modifier) this.content, (Function1) this.callback, this.enabled, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = LeagueHeaderCard
            case 1 -> LeagueScoreboardQuickLinksCardComponentKt.renderLeagueScoreboardQuickLinkViewData(
                    (CardsViewData.LeagueScoreboardQuickLinkViewData) this.item, (Function1) this.callback, (Modifier) this.content, this.enabled, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = LeagueScoreboardQuickLinkViewData
            case 2 -> DefaultPromoCardComponentKt.invokeDefaultPromoCardComponent    ((PromoCardItemViewData.DefaultPromoItem) this.item, this.enabled, (Modifier) this.content, (Function1) this.callback, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = DefaultPromoItem
            case 3 -> AccountDetailsV2RewardsKt.invokeAccountRewardGroup(
                    (AccountDetailsV2SectionItem.AccountRewards) this.item, this.enabled, (Modifier) this.content, (Function1) this.callback, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = AccountRewards
            case 4 -> TieredLoyaltyCardComponentKt.recomposeCard(
                    (Modifier) this.content, (AccountDetailsV2SectionItem.TieredLoyaltyCard) this.item, (Function1) this.callback, this.enabled, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = TieredLoyaltyCard
            case 5 -> CommonTextGroupRowComponentKt.renderCommonTextGroupRowComponent(
                    (TextGroupRowViewData) this.item, (Modifier) this.content, (androidx.compose.ui.d) this.callback, this.enabled, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = TextGroupRowViewData
            case 6 -> TopBarStartContentScope.invokeCloseWithFlag(
                    (TopBarStartContentScope) this.item, (Function0) this.callback, this.enabled, (Modifier) this.content, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = TopBarStartContentScope
            case 7 -> RowComponentKt.recomposeColumnComponent(
                    (Modifier) this.content, (ColumnComponentViewData) this.item, (Function1) this.callback, this.enabled, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        //ViewDataItem = ColumnComponentViewData
            default -> {
                // This branch calls the gate host without a recompose helper, so it builds the
                // changed value itself. It ORs bit 0 into changed and passes the result through
                // f0. The int in obj2 is ignored here, while the Composer still comes from obj.
                final int i8 = androidx.compose.runtime.d.f0(this.changed | 1);
                //ViewDataItem = RGGatePlacement
                ResponsibleGamingGateScreens.renderGateScreenHost((RGGatePlacement) this.item, this.enabled, (Function0) this.content, (Function1) this.callback, (Composer) obj, i8, this.changedDefault);
                yield Unit.INSTANCE;
            }
        };
    }
}
