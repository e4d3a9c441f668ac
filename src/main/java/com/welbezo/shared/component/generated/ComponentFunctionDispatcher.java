/*
 * Wraps 30 single-argument functions behind one Function1 type, choosing among them by the integer
 * $id fixed in the constructor. Each invoke casts its argument to the type the chosen target takes
 * and returns that target's result unchanged. Cases 0 and 1 reach sandbox builders that take a
 * SubgroupBuilder or a SandboxGroupBuilder. Cases 2 to 28 and the default reach functions in
 * component files that take a ScreenInputAction, String, DataVizLogType, Integer,
 * StartSearchParams, G or H. The id is the only state and is never reassigned, so one instance
 * always calls the same target.
 */
package com.welbezo.shared.component.generated;

import androidx.compose.ui.focus.G;
import androidx.compose.ui.text.input.H;

import com.welbezo.shared.components.AnchorCardComponentKt;
import com.welbezo.shared.components.FlexibleTrendingBetCardKt;
import com.welbezo.shared.components.LeagueScoreboardCardBodyKt;
import com.welbezo.shared.components.MarketTableDisplayComponentKt;
import com.welbezo.shared.components.cards.AnchorListCardKt;
import com.welbezo.shared.components.cards.EventChipHeaderComponentKt;
import com.welbezo.shared.components.cards.MarqueeCardComponentKt;
import com.welbezo.shared.components.cards.MyBetsCardKt;
import com.welbezo.shared.components.cards.SearchInputRowKt;
import com.welbezo.shared.components.mybets.BetInfoComponentKt;
import com.welbezo.shared.components.mybets.BetLegComponentKt;
import com.welbezo.shared.components.mybets.BetWithOddsHeaderKt;
import com.welbezo.shared.components.mybets.BetsInfoDataKt;
import com.welbezo.shared.components.mybets.MyBetLegsContainerKt;
import com.welbezo.shared.components.mybets.MyBetsHeaderComponentKt;
import com.welbezo.shared.components.mybets.MyBetsTournamentTrackerComponentKt;
import com.welbezo.shared.components.mybets.OddsComponentKt;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.ui.models.DataVizLogType;
import com.welbezo.shared.ui.models.StartSearchParams;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

public final class ComponentFunctionDispatcher implements Function1 {
    /**
     * Read on every invoke and never reassigned. Ids 0 to 28 each have their own case; any other
     * value, including negatives and 29 upward, goes to the default branch.
     */
    public final int $id;

    /**
     * The constructor does no range check, so an id outside 0 to 28 is accepted here and only
     * shows its effect later, in the default branch.
     */
    public ComponentFunctionDispatcher(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast happens inside its own case, so an argument of the wrong type throws
        // ClassCastException when invoke runs, not at construction. A null argument passes any of
        // these casts and reaches the target as null.
        switch (this.$id) {
            case 0:
                // Example: new ComponentFunctionDispatcher(0).invoke(builder) casts builder to
                // SubgroupBuilder and returns whatever addTrendingItemSubgroup returns, typed as
                // Object.
                return TrendingItemViewDataMocksSandboxProvider.addTrendingItemSubgroup((SubgroupBuilder) obj);
            case 1:
                return TrendingItemViewDataMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 2:
                return AnchorCardComponentKt.consumeInputAction((ScreenInputAction) obj);
            case 3:
                return FlexibleTrendingBetCardKt.ignoreScreenInputAction((ScreenInputAction) obj);
            case 4:
                return FlexibleTrendingBetCardKt.ignoreBetBoxTap((String) obj);
            case 5:
                return LeagueScoreboardCardBodyKt.acceptAction((ScreenInputAction) obj);
            case 6:
                return MarketTableDisplayComponentKt.ignoreScreenInputAction((ScreenInputAction) obj);
            case 7:
                return MarketTableDisplayComponentKt.ignoreToggleSelection((String) obj);
            case 8:
                return AnchorListCardKt.discardScreenInput((ScreenInputAction) obj);
            case 9:
                return EventChipHeaderComponentKt.onDataVizLogged((DataVizLogType) obj);
            case 10:
                return MarqueeCardComponentKt.ignoreText((String) obj);
            case 11:
                return MyBetsCardKt.ignoreToggleScreenInput((ScreenInputAction) obj);
            case 12:
                return MyBetsCardKt.ignoreCardScreenInput((ScreenInputAction) obj);
            case 13:
                return SearchInputRowKt.ignoreFocusChange((G) obj);
            case 14:
                // This cast keeps the value boxed and does not unbox it, so a null here reaches
                // identityInt as null instead of throwing.
                return SearchInputRowKt.identityInt((Integer) obj);
            case 15:
                return SearchInputRowKt.ignoreTextChange((H) obj);
            case 16:
                return SearchInputRowKt.ignoreSearchParams((StartSearchParams) obj);
            case 17:
                return BetInfoComponentKt.ignoreScreenInput((ScreenInputAction) obj);
            case 18:
                return BetInfoComponentKt.ignoreDataVizLog((DataVizLogType) obj);
            case 19:
                return BetLegComponentKt.ignoreScreenAction((ScreenInputAction) obj);
            case 20:
                return BetLegComponentKt.ignoreDataVizLog((DataVizLogType) obj);
            case 21:
                return BetWithOddsHeaderKt.ignoreInputAction((ScreenInputAction) obj);
            case 22:
                return BetsInfoDataKt.ignoreDataVizLog((DataVizLogType) obj);
            case 23:
                return MyBetLegsContainerKt.ignoreScreenInput((ScreenInputAction) obj);
            case 24:
                return MyBetLegsContainerKt.ignoreDataVizLog((DataVizLogType) obj);
            case 25:
                return MyBetsHeaderComponentKt.onScreenInputIgnored((ScreenInputAction) obj);
            case 26:
                return MyBetsHeaderComponentKt.onDataVizLogIgnored((DataVizLogType) obj);
            case 27:
                return MyBetsTournamentTrackerComponentKt.ignoreScreenInput((ScreenInputAction) obj);
            case 28:
                return MyBetsTournamentTrackerComponentKt.ignoreDataVizLog((DataVizLogType) obj);
            // Every id other than 0 to 28 ends here. For example, new
            // ComponentFunctionDispatcher(42) calls ignoreOddsScreenInput and casts its argument
            // to ScreenInputAction, so an unknown id produces no error about the id itself.
            default:
                return OddsComponentKt.ignoreOddsScreenInput((ScreenInputAction) obj);
        }
    }
}
