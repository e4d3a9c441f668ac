/*
 * Builds one sandbox group titled "Common Discover Ui Mocks" from prepared view data for discover
 * cards. provide creates two empty lists, hands them to a SandboxGroupBuilder, and runs
 * addSandboxGroups on that builder. addSandboxGroups requests five named subgroups, and a
 * companion helper fills each one by appending SandboxItem entries to the SubgroupBuilder it is
 * given. Once the builder has run, provide reads the shared lists to choose the content type. Each
 * item pairs a value from CommonDiscoverUiMocksMocks with a display label and the simple name of
 * the view data class it represents.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.CommonDiscoverUiMocksMocks
import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemListViewData
import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData
import com.welbezo.shared.commondiscoverui.discover.discoverGenericCard.DiscoverGenericCardViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxContent
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioListContent
import com.welbezo.templates.domain.models.SubgroupListContent

/**
 * Holds no state of its own, and provide builds new lists on every call, so no list is shared
 * between returned groups.
 */
public class CommonDiscoverUiMocksMocksSandboxProvider {
  public fun provide(): SandboxGroup {
    // The extension lambda lets addSandboxGroups run with the builder as its receiver. It is
    // invoked directly on the builder two lines below and is never stored.
    val delegate: SandboxGroupBuilder.() -> Unit = { addSandboxGroups(this) }
    // provide keeps its own references to both lists so it can read whatever the builder put into
    // them after the delegate returns.
    val subgroups = ArrayList<SandboxSubgroup>()
    val scenarios = ArrayList<SandboxItem>()
    // This call must come before the check below. Without it, both lists are still empty and the
    // group always ends up as an empty ScenarioListContent.
    SandboxGroupBuilder(subgroups, scenarios).delegate()
    // Falls back to the plain scenarios when no subgroup was added.
    val content: SandboxContent = if (subgroups.isNotEmpty()) {
      SubgroupListContent(subgroups)
    } else {
      ScenarioListContent(scenarios)
    }
    // The title is a fixed literal and does not follow the class name.
    return SandboxGroup("Common Discover Ui Mocks", content)
  }

  public companion object {
    /**
     * Adds seven generic card scenarios, all typed as DiscoverGenericCardViewData. The order of
     * these calls is the order of the subgroup's items list.
     */
    private fun addDiscoverGenericCardItems(subgroup: SubgroupBuilder) {
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.DiscoverGenericCardItemsComponent.standardCard, "Standard Card",
          DiscoverGenericCardViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.DiscoverGenericCardItemsComponent.standardCardLongText, "Standard Card Long Text",
          DiscoverGenericCardViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.DiscoverGenericCardItemsComponent.standardCardNoLogo, "Standard Card No Logo",
          DiscoverGenericCardViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.DiscoverGenericCardItemsComponent.standardCardNoImage, "Standard Card No Image",
          DiscoverGenericCardViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.DiscoverGenericCardItemsComponent.standardCardNoTitle, "Standard Card No Title",
          DiscoverGenericCardViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.DiscoverGenericCardItemsComponent.standardCardNoLogoNoDescription, "Standard Card No Logo No Description",
          DiscoverGenericCardViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.DiscoverGenericCardItemsComponent.standardCardNoLogoNoTitle, "Standard Card No Logo No Title",
          DiscoverGenericCardViewData::class.simpleName.orEmpty()))
    }

    /**
     * Four entries are single trending items. The carousel at the end uses a different view data
     * class, so its type label differs from the rest.
     */
    private fun addFlexibleTrendingBetItems(subgroup: SubgroupBuilder) {
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.FlexibleTrendingBetItem.trendingSingleMarketMultipleSelections, "Trending Single Market Multiple Selections",
          FlexibleTrendingItemViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.FlexibleTrendingBetItem.trendingMultipleMarketsSingleSelection, "Trending Multiple Markets Single Selection",
          FlexibleTrendingItemViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.FlexibleTrendingBetItem.trendingMultipleMarketsMultipleSelections, "Trending Multiple Markets Multiple Selections",
          FlexibleTrendingItemViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.FlexibleTrendingBetItem.trendingMultipleIconsSingleSelection, "Trending Multiple Icons Single Selection",
          FlexibleTrendingItemViewData::class.simpleName.orEmpty()))
      // This entry is typed by the list class, so its label reads
      // "FlexibleTrendingItemListViewData" rather than "FlexibleTrendingItemViewData".
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.FlexibleTrendingBetItem.trendingBetsCarousel, "Trending Bets Carousel",
          FlexibleTrendingItemListViewData::class.simpleName.orEmpty()))
    }

    /**
     * Adds twelve total-score marquee scenarios covering NBA, MLB and NFL pre-game and live
     * states, plus variants with expanded markets and one error case.
     */
    private fun addMarqueeTotalScoreBasedItems(subgroup: SubgroupBuilder) {
      // For a nested class, simpleName drops the outer name. The type label here is therefore
      // "MarqueeTotalScoreBasedEventViewData", not
      // "MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData".
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedPreGameEvent_NBA, "Marquee Total Score Based Pre Game Event_ NBA",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedLiveEvent_NBA, "Marquee Total Score Based Live Event_ NBA",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedPreGameEvent_MLB, "Marquee Total Score Based Pre Game Event_ MLB",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedLiveEvent_MLB, "Marquee Total Score Based Live Event_ MLB",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedThreeDigitLiveEvent_MLB, "Marquee Total Score Based Three Digit Live Event_ MLB",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedPreGameEvent_NFL, "Marquee Total Score Based Pre Game Event_ NFL",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedLiveEvent_NFL, "Marquee Total Score Based Live Event_ NFL",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      // The display label is a separate literal. Renaming the property leaves the label exactly as
      // written here, spaced underscores included.
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedLiveEvent_NFL_Left_Indicator, "Marquee Total Score Based Live Event_ NFL_ Left_ Indicator",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScore_WithMarketExpanded_NoFilter, "Marquee Total Score_ With Market Expanded_ No Filter",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedPreGameEvent_NBA_WithMarketsExpanded, "Marquee Total Score Based Pre Game Event_ NBA_ With Markets Expanded",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScore_WithMultipleMarketsExpanded_NoFilter, "Marquee Total Score_ With Multiple Markets Expanded_ No Filter",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeTotalScoreBased.marqueeTotalScoreBasedPreGameEvent_NBA_WithMarketExpanded_Error, "Marquee Total Score Based Pre Game Event_ NBA_ With Market Expanded_ Error",
          MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData::class.simpleName.orEmpty()))
    }

    /**
     * Adds five tennis set-based scenarios, singles and doubles, pre-game and live, with the last
     * live entry carrying markets.
     */
    private fun addMarqueeSetBasedItems(subgroup: SubgroupBuilder) {
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeSetBased.marqueeSetBasedPreGameEvent_Tennis, "Marquee Set Based Pre Game Event_ Tennis",
          MarqueeEventViewData.MarqueeSetBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeSetBased.marqueeSetBasedLiveEvent_Tennis, "Marquee Set Based Live Event_ Tennis",
          MarqueeEventViewData.MarqueeSetBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeSetBased.marqueeSetBasedPreGameEvent_TennisDoubles, "Marquee Set Based Pre Game Event_ Tennis Doubles",
          MarqueeEventViewData.MarqueeSetBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeSetBased.marqueeSetBasedLiveEvent_TennisDoubles, "Marquee Set Based Live Event_ Tennis Doubles",
          MarqueeEventViewData.MarqueeSetBasedEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeSetBased.marqueeSetBasedLiveEvent_Tennis_WithMarkets, "Marquee Set Based Live Event_ Tennis_ With Markets",
          MarqueeEventViewData.MarqueeSetBasedEventViewData::class.simpleName.orEmpty()))
    }

    /**
     * Adds four racing outright scenarios, all sharing the MarqueeOutrightEventViewData type
     * label.
     */
    private fun addMarqueeOutrightItems(subgroup: SubgroupBuilder) {
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeOutright.marqueeOutRightPreGameEvent_Racing, "Marquee Out Right Pre Game Event_ Racing",
          MarqueeEventViewData.MarqueeOutrightEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeOutright.marqueeOutRightLiveEvent_Racing, "Marquee Out Right Live Event_ Racing",
          MarqueeEventViewData.MarqueeOutrightEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeOutright.marqueeOutRightPreviewLongText, "Marquee Out Right Preview Long Text",
          MarqueeEventViewData.MarqueeOutrightEventViewData::class.simpleName.orEmpty()))
      subgroup.items.add(SandboxItem(CommonDiscoverUiMocksMocks.MarqueeOutright.marqueeOutRightPreGameEvent_Racing_WithMarkets, "Marquee Out Right Pre Game Event_ Racing_ With Markets",
          MarqueeEventViewData.MarqueeOutrightEventViewData::class.simpleName.orEmpty()))
    }

    /**
     * Each addSubgroup call passes a lambda whose receiver is a SubgroupBuilder, and the lambda
     * hands that builder straight to the matching helper. The order of the five calls is the order
     * in which the subgroups are requested.
     */
    private fun addSandboxGroups(group: SandboxGroupBuilder) {
      // Subgroup titles are literal strings and are not derived from the helper or mock names.
      group.addSubgroup("Discover Generic Card Items Component") { addDiscoverGenericCardItems(this) }

      group.addSubgroup("Flexible Trending Bet Item") { addFlexibleTrendingBetItems(this) }

      group.addSubgroup("Marquee Total Score Based") { addMarqueeTotalScoreBasedItems(this) }

      group.addSubgroup("Marquee Set Based") { addMarqueeSetBasedItems(this) }

      group.addSubgroup("Marquee Outright") { addMarqueeOutrightItems(this) }
    }
  }
}
