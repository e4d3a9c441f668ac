/*
 * Maps an integer id, fixed at construction, to a call on one of thirty sandbox provider methods,
 * so a single Function1 class can serve as the callback for many mock registrations. Ids 0 through
 * 23 give a SubgroupBuilder to the card-adding methods of CommonCardUIMocksSandboxProvider. Ids 24
 * through 26 go to CommonComponentMocksSandboxProvider. Id 27, id 28 and the default go to
 * CommonDiscoverUiMocksMocksSandboxProvider. The final id is the only state, so instances can be
 * reused freely.
 */
package com.welbezo.shared.cards.component.generated;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

public final class SandboxMockDispatcher implements Function1 {
    /**
     * Never reassigned, so every invoke on an instance reaches the same provider method; the
     * constructor accepts any int, including ones no case names.
     */
    public final int functionId;

    public SandboxMockDispatcher(int i) {
        this.functionId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                return CommonCardUIMocksSandboxProvider.addRichTextCards((SubgroupBuilder) obj);
            case 1:
                return CommonCardUIMocksSandboxProvider.addWrappedLinksCards((SubgroupBuilder) obj);
            case 2:
                return CommonCardUIMocksSandboxProvider.addEntityStatTableCards((SubgroupBuilder) obj);
            case 3:
                return CommonCardUIMocksSandboxProvider.addEntityNameGroupCards((SubgroupBuilder) obj);
            case 4:
                return CommonCardUIMocksSandboxProvider.addEntityCardHeaderCards((SubgroupBuilder) obj);
            case 5:
                return CommonCardUIMocksSandboxProvider.addTableBetDisplayCards((SubgroupBuilder) obj);
            case 6:
                return CommonCardUIMocksSandboxProvider.addPageSwitcherCards((SubgroupBuilder) obj);
            case 7:
                return CommonCardUIMocksSandboxProvider.addMarketContainerCards((SubgroupBuilder) obj);
            case 8:
                return CommonCardUIMocksSandboxProvider.addBoostedBetCards((SubgroupBuilder) obj);
            case 9:
                return CommonCardUIMocksSandboxProvider.addQuickLinksCards((SubgroupBuilder) obj);
            case 10:
                return CommonCardUIMocksSandboxProvider.addLeagueScoreboardCards((SubgroupBuilder) obj);
            case 11:
                return CommonCardUIMocksSandboxProvider.addAnchorListCards((SubgroupBuilder) obj);
            case 12:
                return CommonCardUIMocksSandboxProvider.addContentCards((SubgroupBuilder) obj);
            case 13:
                return CommonCardUIMocksSandboxProvider.addParlayBuilderEntryCards((SubgroupBuilder) obj);
            case 14:
                return CommonCardUIMocksSandboxProvider.addMessageCards((SubgroupBuilder) obj);
            case 15:
                return CommonCardUIMocksSandboxProvider.addEventTrackerButtonCards((SubgroupBuilder) obj);
            case 16:
                return CommonCardUIMocksSandboxProvider.addStreamingCards((SubgroupBuilder) obj);
            case 17:
                return CommonCardUIMocksSandboxProvider.addSearchLeagueCards((SubgroupBuilder) obj);
            case 18:
                return CommonCardUIMocksSandboxProvider.addAZSportsCards((SubgroupBuilder) obj);
            case 19:
                return CommonCardUIMocksSandboxProvider.addSearchSectionCards((SubgroupBuilder) obj);
            case 20:
                return CommonCardUIMocksSandboxProvider.addFanCashCards((SubgroupBuilder) obj);
            case 21:
                return CommonCardUIMocksSandboxProvider.addMarketGroupCards((SubgroupBuilder) obj);
            case 22:
                return CommonCardUIMocksSandboxProvider.addEventCardGroupCards((SubgroupBuilder) obj);
            case 23:
                return CommonCardUIMocksSandboxProvider.addParlayCards((SubgroupBuilder) obj);
            // Id 24 is the group-level entry for the component mocks, and ids 25 and 26 add items
            // inside a subgroup, so 24 takes a different builder type than its neighbours.
            case 24:
                return CommonComponentMocksSandboxProvider.addComponentGroups((SandboxGroupBuilder) obj);
            case 25:
                return CommonComponentMocksSandboxProvider.addBadgeItems((SubgroupBuilder) obj);
            case 26:
                return CommonComponentMocksSandboxProvider.addTabItems((SubgroupBuilder) obj);
            case 27:
                // The marquee methods of this same provider are reached through
                // CardsComponentDispatcher ids 0 to 2, so its callbacks are split across both
                // dispatchers.
                return CommonDiscoverUiMocksMocksSandboxProvider.addSandboxGroups((SandboxGroupBuilder) obj);
            case 28:
                return CommonDiscoverUiMocksMocksSandboxProvider.addDiscoverGenericCardItems((SubgroupBuilder) obj);
            // Reached by 29 and by any other unlisted id, for example -5 or 40, which all call
            // addFlexibleTrendingBetItems instead of being rejected.
            default:
                return CommonDiscoverUiMocksMocksSandboxProvider.addFlexibleTrendingBetItems((SubgroupBuilder) obj);
        }
    }
}
