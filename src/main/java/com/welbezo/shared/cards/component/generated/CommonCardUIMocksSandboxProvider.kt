/*
 * Builds the "Common Card Ui Mocks" sandbox group, a catalog of named preview scenarios. Each
 * scenario pairs a prepared mock value from CommonCardUIMocks with a display label and the simple
 * class name of the view-data type it stands for. provide creates two empty mutable lists, hands
 * them to a SandboxGroupBuilder and runs createSandboxGroup. That method opens one titled subgroup
 * per card family and delegates each to a private SubgroupBuilder extension, which enters one
 * nested mock object with run and appends SandboxItem entries to items in a fixed order. Only
 * after every subgroup has been declared does provide inspect the lists and choose between
 * subgroup content and flat scenario content.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.CommonCardUIMocks
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.EntityNameGroup
import com.welbezo.shared.cards.models.EntityStatsTable
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.eventdetail.EventTrackerContainerViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Implements SandboxDataProvider and keeps no state in fields, so each provide call starts from
 * fresh lists and repeated calls never carry entries over from earlier ones.
 */
class CommonCardUIMocksSandboxProvider : SandboxDataProvider {

    /**
     * Returns a new SandboxGroup on every call. Both lists are locals created here, and the
     * builder is handed references to these same list objects. The branch below reads them only
     * after createSandboxGroup has run, so the chosen content reflects whatever the builder calls
     * have left in them.
     */
    override fun provide(): SandboxGroup {
        // Holds subgroup entries; a non-empty list here makes the group use SubgroupContent.
        val subgroups = mutableListOf<SandboxSubgroup>()
        // Flat scenario list, used as the group's content only when subgroups stays empty; nothing
        // in this class writes to it directly.
        val scenarios = mutableListOf<SandboxItem>()
        // The builder is given both lists instead of producing its own, which is the route by
        // which the add calls below can reach the value provide returns.
        val builder = SandboxGroupBuilder(subgroups, scenarios)

        // Must run before the return expression, because the content branch is decided from the
        // list contents at that moment; moving this call after it would build the group from empty
        // lists.
        createSandboxGroup(builder)

        // Worked case: createSandboxGroup makes 28 addSubgroup calls. If the builder records them
        // in subgroups, that list is non-empty and the group gets SubgroupContent. If subgroups
        // were still empty, the group would fall back to ScenarioContent over scenarios, which
        // would itself be empty unless the builder had put flat items there.
        return SandboxGroup(
            title = "Common Card Ui Mocks",
            content = if (subgroups.isNotEmpty()) SubgroupContent(subgroups)
            else ScenarioContent(scenarios)
        )
    }

    /**
     * Declares the whole catalog in one place. The order of the addSubgroup calls here, not the
     * order of the extension functions further down, is the order in which subgroups are
     * requested, so reordering the sandbox means moving lines here.
     */
    private fun createSandboxGroup(builder: SandboxGroupBuilder) {
        // with makes the builder the receiver, so addSubgroup is called unqualified. Each trailing
        // lambda has a SubgroupBuilder receiver in scope, which is why the private helpers below
        // are declared as SubgroupBuilder extensions and can be called without naming a receiver.
        with(builder) {
            // The title string is the only name the subgroup gets; it need not match the helper
            // function or the mock object it draws from.
            addSubgroup("Page Switcher Card Component") { addPageSwitcherCards() }
            addSubgroup("Long Quick Link Card Component") { addLongQuickLinkCards() }
            addSubgroup("Boosted Bet Card Component") { addBoostedBetCards() }
            addSubgroup("Quick Links Card View") { addQuickLinksCards() }
            addSubgroup("League Scoreboard Quick Links Card") { addLeagueScoreboardCards() }
            addSubgroup("Anchor List Card View") { addAnchorListCards() }
            addSubgroup("Content Card View") { addContentCards() }
            addSubgroup("Parlay Builder Entry Card Component") { addParlayBuilderEntryCards() }
            addSubgroup("Message Card Component") { addMessageCards() }
            addSubgroup("Event Tracker Buttons") { addEventTrackerButtonCards() }
            addSubgroup("Streaming Card Component") { addStreamingCards() }
            addSubgroup("Search League Card") { addSearchLeagueCards() }
            addSubgroup("AZSports Card Component") { addAZSportsCards() }
            addSubgroup("Search Section Card Component") { addSearchSectionCards() }
            addSubgroup("Fan Cash Card") { addFanCashCards() }
            addSubgroup("Market Groups Card Component") { addMarketGroupCards() }
            addSubgroup("Event Card Group Component") { addEventCardGroupCards() }
            addSubgroup("Parlay Card") { addParlayCards() }
            // An example of a title that differs from its helper: the "Search Cards" subgroup is
            // filled by addKnowledgeBaseCards, whose single item is tagged KnowledgeBaseCard.
            addSubgroup("Search Cards") { addKnowledgeBaseCards() }
            addSubgroup("Chapter Card Component") { addChapterCards() }
            addSubgroup("Cash Balance Card Component") { addCashBalanceCards() }
            addSubgroup("Rich Text Card") { addRichTextCards() }
            addSubgroup("Wrapped Links Card Component") { addWrappedLinksCards() }
            addSubgroup("Entity Stat Table Component") { addEntityStatTableCards() }
            addSubgroup("Entity Name Group Component") { addEntityNameGroupCards() }
            addSubgroup("Entity Card Header") { addEntityCardHeaderCards() }
            // "Table Group Displays" items are tagged with TableBetDisplayViewData, a type from
            // the market UI package rather than a CardsViewData member.
            addSubgroup("Table Group Displays") { addTableBetDisplayCards() }
            // Last of the 28 subgroups. Adding a card family means writing a new extension below
            // and registering it with a line here, since an extension that is never called
            // contributes nothing.
            addSubgroup("Market Container Card Component") { addMarketContainerCards() }
        }
    }

    // Page Switcher Card Component - PageSwitcherCard
    private fun SubgroupBuilder.addPageSwitcherCards() {
        // run makes the mock object the innermost receiver, so unselected and selected refer to
        // its properties. Each SandboxItem takes the mock value, a readable label and a type tag.
        // Worked tag: CardsViewData.PageSwitcherCard::class.simpleName yields "PageSwitcherCard",
        // the nested class's own name without the CardsViewData prefix. The ?: "" supplies an
        // empty string only when simpleName returns null, which Kotlin does for anonymous classes.
        CommonCardUIMocks.PageSwitcherCardComponent.run {
            items.add(SandboxItem(unselected, "Unselected", CardsViewData.PageSwitcherCard::class.simpleName ?: ""))
            // Items are appended in call order, so Unselected comes before Selected within this
            // subgroup.
            items.add(SandboxItem(selected, "Selected", CardsViewData.PageSwitcherCard::class.simpleName ?: ""))
        }
    }

    // Long Quick Link Card Component - LongQuickLinkCard
    private fun SubgroupBuilder.addLongQuickLinkCards() {
        // Two items, both tagged LongQuickLinkCard. Only the mock value and the label differ
        // between them, the pattern every helper in this class follows.
        CommonCardUIMocks.LongQuickLinkCardComponent.run {
            items.add(SandboxItem(bonusBet, "Bonus Bet", CardsViewData.LongQuickLinkCard::class.simpleName ?: ""))
            items.add(SandboxItem(profitBoost, "Profit Boost", CardsViewData.LongQuickLinkCard::class.simpleName ?: ""))
        }
    }

    // Streaming Card Component - StreamingCard
    private fun SubgroupBuilder.addStreamingCards() {
        // Single-item subgroup. The label "Streaming Card" is a literal, so renaming the
        // streamingCard property would not change what the sandbox shows.
        CommonCardUIMocks.StreamingCardComponent.run {
            items.add(SandboxItem(streamingCard, "Streaming Card", CardsViewData.StreamingCard::class.simpleName ?: ""))
        }
    }

    // Search League Card - LeagueCard
    private fun SubgroupBuilder.addSearchLeagueCards() {
        // Both entries share the LeagueCard tag and differ only in the mock value and label
        // supplied. Any difference in how they render comes from data prepared in
        // CommonCardUIMocks, not from logic here.
        CommonCardUIMocks.SearchLeagueCard.run {
            items.add(SandboxItem(leagueCard, "League Card", CardsViewData.LeagueCard::class.simpleName ?: ""))
            items.add(SandboxItem(fallbackIconLeagueCard, "Fallback Icon League Card", CardsViewData.LeagueCard::class.simpleName ?: ""))
        }
    }

    // AZSports Card Component - AZSportsCard
    private fun SubgroupBuilder.addAZSportsCards() {
        // Built from the single sportsTree mock, so this subgroup shows exactly one scenario.
        CommonCardUIMocks.AZSportsCardComponent.run {
            items.add(SandboxItem(sportsTree, "Sports Tree", CardsViewData.AZSportsCard::class.simpleName ?: ""))
        }
    }

    // Search Section Card Component - SearchSectionCard
    private fun SubgroupBuilder.addSearchSectionCards() {
        // The "Trending Card" label reappears in addWrappedLinksCards, so labels are distinct only
        // within a subgroup. The type tag (SearchSectionCard here, WrappedLinksCard there) is what
        // tells the two entries apart.
        CommonCardUIMocks.SearchSectionCardComponent.run {
            items.add(SandboxItem(recentCard, "Recent Card", CardsViewData.SearchSectionCard::class.simpleName ?: ""))
            items.add(SandboxItem(trendingCard, "Trending Card", CardsViewData.SearchSectionCard::class.simpleName ?: ""))
        }
    }

    // Fan Cash Card - FanCashItemViewData
    private fun SubgroupBuilder.addFanCashCards() {
        // Tags use FanCashItemViewData directly, a top-level type from the discover UI package, so
        // simpleName gives "FanCashItemViewData" with no outer prefix to drop. The four items run
        // from one line of text to many, in that order.
        CommonCardUIMocks.FanCashCard.run {
            items.add(SandboxItem(oneLineOfText, "One Line Of Text", FanCashItemViewData::class.simpleName ?: ""))
            items.add(SandboxItem(twoLinesOfText, "Two Lines Of Text", FanCashItemViewData::class.simpleName ?: ""))
            items.add(SandboxItem(multipleLinesOfText, "Multiple Lines Of Text", FanCashItemViewData::class.simpleName ?: ""))
            items.add(SandboxItem(manyManyLinesOfText, "Many Many Lines Of Text", FanCashItemViewData::class.simpleName ?: ""))
        }
    }

    // Market Groups Card Component - MarketGroupCard
    private fun SubgroupBuilder.addMarketGroupCards() {
        // Six items, all tagged MarketGroupCard: three table display variants followed by three
        // two-way variants.
        CommonCardUIMocks.MarketGroupsCardComponent.run {
            items.add(SandboxItem(marketGroupCardWithTableDisplay, "Market Group Card With Table Display", CardsViewData.MarketGroupCard::class.simpleName ?: ""))
            items.add(SandboxItem(marketGroupCardWithTeamTableGroupDisplay, "Market Group Card With Team Table Group Display", CardsViewData.MarketGroupCard::class.simpleName ?: ""))
            items.add(SandboxItem(marketGroupCardWithTableGroupDisplay, "Market Group Card With Table Group Display", CardsViewData.MarketGroupCard::class.simpleName ?: ""))
            items.add(SandboxItem(twoWay, "Two Way", CardsViewData.MarketGroupCard::class.simpleName ?: ""))
            items.add(SandboxItem(twoWayWithDescription, "Two Way With Description", CardsViewData.MarketGroupCard::class.simpleName ?: ""))
            items.add(SandboxItem(twoWayNoFooter, "Two Way No Footer", CardsViewData.MarketGroupCard::class.simpleName ?: ""))
        }
    }

    // Event Card Group Component - EventCardGroup
    private fun SubgroupBuilder.addEventCardGroupCards() {
        // Six EventCardGroup items in pairs: baseball, then football, then non-tournament and
        // tournament events.
        CommonCardUIMocks.EventCardGroupComponent.run {
            items.add(SandboxItem(baseballCardWithFullHeaderData, "Baseball Card With Full Header Data", CardsViewData.EventCardGroup::class.simpleName ?: ""))
            items.add(SandboxItem(baseballCardWithMissingHeaderData, "Baseball Card With Missing Header Data", CardsViewData.EventCardGroup::class.simpleName ?: ""))
            items.add(SandboxItem(footballWithFullHeaderData, "Football With Full Header Data", CardsViewData.EventCardGroup::class.simpleName ?: ""))
            items.add(SandboxItem(footballWithFullMissingData, "Football With Full Missing Data", CardsViewData.EventCardGroup::class.simpleName ?: ""))
            items.add(SandboxItem(nonTournamentEvent, "Non Tournament Event", CardsViewData.EventCardGroup::class.simpleName ?: ""))
            items.add(SandboxItem(tournamentEvent, "Tournament Event", CardsViewData.EventCardGroup::class.simpleName ?: ""))
        }
    }

    // Parlay Card - ParlayCard
    private fun SubgroupBuilder.addParlayCards() {
        // Eighteen ParlayCard items, the second largest subgroup after the league scoreboard one.
        // Labels are the property names split before each capital letter, so SGP_Stack becomes
        // "SGP_ Stack" and sgp becomes "Sgp".
        CommonCardUIMocks.ParlayCard.run {
            items.add(SandboxItem(normalParlayFiveLegs, "Normal Parlay Five Legs", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(normalParlayThreeLegs, "Normal Parlay Three Legs", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(normalParlaySixLegs, "Normal Parlay Six Legs", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(longParlayFiveLegs, "Long Parlay Five Legs", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(sgp, "Sgp", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(SGP_Stack, "SGP_ Stack", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(suspended, "Suspended", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(closed, "Closed", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(threeLegsNoCarousel, "Three Legs No Carousel", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(sixLegsNoCarousel, "Six Legs No Carousel", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(tenLegsNoCarousel, "Ten Legs No Carousel", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(twentyLegsNoCarousel, "Twenty Legs No Carousel", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(featuredInCarousel, "Featured In Carousel", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(featuredInCarouselNoDescription, "Featured In Carousel No Description", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(featuredInCarouselNoTitle, "Featured In Carousel No Title", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(featuredNonCarousel, "Featured Non Carousel", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(featuredNonCarouselNoDescription, "Featured Non Carousel No Description", CardsViewData.ParlayCard::class.simpleName ?: ""))
            items.add(SandboxItem(featuredNonCarouselNoTitle, "Featured Non Carousel No Title", CardsViewData.ParlayCard::class.simpleName ?: ""))
        }
    }

    // Search Cards - KnowledgeBaseCard
    private fun SubgroupBuilder.addKnowledgeBaseCards() {
        // The mock object is SearchCards but the tag is KnowledgeBaseCard; the tag comes only from
        // the class reference, not from the object or subgroup name.
        CommonCardUIMocks.SearchCards.run {
            items.add(SandboxItem(knowledgeBaseCard, "Knowledge Base Card", CardsViewData.KnowledgeBaseCard::class.simpleName ?: ""))
        }
    }

    // Chapter Card Component - ChapterCard
    private fun SubgroupBuilder.addChapterCards() {
        // Seven ChapterCard items. The first two carry all data with single or multiple lines; the
        // rest are labelled by the field combination each mock is named for.
        CommonCardUIMocks.ChapterCardComponent.run {
            items.add(SandboxItem(allDataWithSingleLines, "All Data With Single Lines", CardsViewData.ChapterCard::class.simpleName ?: ""))
            items.add(SandboxItem(allDataWithMultipleLines, "All Data With Multiple Lines", CardsViewData.ChapterCard::class.simpleName ?: ""))
            items.add(SandboxItem(onlyTitle, "Only Title", CardsViewData.ChapterCard::class.simpleName ?: ""))
            items.add(SandboxItem(onlySubTitle, "Only Sub Title", CardsViewData.ChapterCard::class.simpleName ?: ""))
            items.add(SandboxItem(onlyTitleAndSubTitle, "Only Title And Sub Title", CardsViewData.ChapterCard::class.simpleName ?: ""))
            items.add(SandboxItem(onlyImageAndSubTitle, "Only Image And Sub Title", CardsViewData.ChapterCard::class.simpleName ?: ""))
            items.add(SandboxItem(onlyImageAndTitle, "Only Image And Title", CardsViewData.ChapterCard::class.simpleName ?: ""))
        }
    }

    // Boosted Bet Card Component - BoostedBetCard
    private fun SubgroupBuilder.addBoostedBetCards() {
        // Nine BoostedBetCard items. The properties default, selected and suspended resolve
        // against BoostedBetCardComponent because run made it the innermost receiver. They are
        // therefore distinct from the same-named properties used in addPageSwitcherCards and
        // addParlayCards.
        CommonCardUIMocks.BoostedBetCardComponent.run {
            items.add(SandboxItem(default, "Default", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(selected, "Selected", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(suspended, "Suspended", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(unavailable, "Unavailable", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(hasLogoUrl, "Has Logo Url", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallDescription, "Small Description", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(largeDescription, "Large Description", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(timer, "Timer", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
            items.add(SandboxItem(emptyDescription, "Empty Description", CardsViewData.BoostedBetCard::class.simpleName ?: ""))
        }
    }

    // Cash Balance Card Component - WalletCard
    private fun SubgroupBuilder.addCashBalanceCards() {
        // The subgroup title says Cash Balance while the tag is WalletCard; the two items cover a
        // wallet with a balance and one without.
        CommonCardUIMocks.CashBalanceCardComponent.run {
            items.add(SandboxItem(walletWithBalanceCard, "Wallet With Balance Card", CardsViewData.WalletCard::class.simpleName ?: ""))
            items.add(SandboxItem(noBalance, "No Balance", CardsViewData.WalletCard::class.simpleName ?: ""))
        }
    }

    // Rich Text Card - RichTextCard
    private fun SubgroupBuilder.addRichTextCards() {
        // Seven RichTextCard items. The label split puts no space before digits, so headingLevel1
        // becomes "Heading Level1".
        CommonCardUIMocks.RichTextCard.run {
            items.add(SandboxItem(boldText, "Bold Text", CardsViewData.RichTextCard::class.simpleName ?: ""))
            items.add(SandboxItem(italicText, "Italic Text", CardsViewData.RichTextCard::class.simpleName ?: ""))
            items.add(SandboxItem(crossedText, "Crossed Text", CardsViewData.RichTextCard::class.simpleName ?: ""))
            items.add(SandboxItem(headingLevel1, "Heading Level1", CardsViewData.RichTextCard::class.simpleName ?: ""))
            items.add(SandboxItem(headingLevel2, "Heading Level2", CardsViewData.RichTextCard::class.simpleName ?: ""))
            items.add(SandboxItem(list, "List", CardsViewData.RichTextCard::class.simpleName ?: ""))
            items.add(SandboxItem(largeImage, "Large Image", CardsViewData.RichTextCard::class.simpleName ?: ""))
        }
    }

    // Wrapped Links Card Component - WrappedLinksCard
    private fun SubgroupBuilder.addWrappedLinksCards() {
        // Single WrappedLinksCard item, labelled the same as one in the search section subgroup
        // but told apart by its tag.
        CommonCardUIMocks.WrappedLinksCardComponent.run {
            items.add(SandboxItem(trendingCard, "Trending Card", CardsViewData.WrappedLinksCard::class.simpleName ?: ""))
        }
    }

    // Entity Stat Table Component - EntityStatsTable
    private fun SubgroupBuilder.addEntityStatTableCards() {
        // Tags use the top-level EntityStatsTable type, so the tag string is "EntityStatsTable"
        // even though the subgroup title reads "Entity Stat Table Component".
        CommonCardUIMocks.EntityStatTableComponent.run {
            items.add(SandboxItem(liveEntityStatTable, "Live Entity Stat Table", EntityStatsTable::class.simpleName ?: ""))
            items.add(SandboxItem(largeTitlesStatTable, "Large Titles Stat Table", EntityStatsTable::class.simpleName ?: ""))
        }
    }

    // Entity Name Group Component - EntityNameGroup
    private fun SubgroupBuilder.addEntityNameGroupCards() {
        // Three items tagged EntityNameGroup, another top-level model type rather than a
        // CardsViewData member.
        CommonCardUIMocks.EntityNameGroupComponent.run {
            items.add(SandboxItem(activePlayer, "Active Player", EntityNameGroup::class.simpleName ?: ""))
            items.add(SandboxItem(playerOutForSeason, "Player Out For Season", EntityNameGroup::class.simpleName ?: ""))
            items.add(SandboxItem(noMetadata, "No Metadata", EntityNameGroup::class.simpleName ?: ""))
        }
    }

    // Entity Card Header - EntityCardHeader
    private fun SubgroupBuilder.addEntityCardHeaderCards() {
        // The tag comes from CardHeaderViewData.EntityCardHeader, so simpleName yields
        // "EntityCardHeader". That is the same text as the mock object
        // CommonCardUIMocks.EntityCardHeader, though the two are different declarations.
        CommonCardUIMocks.EntityCardHeader.run {
            items.add(SandboxItem(jaysonTatumHeader, "Jayson Tatum Header", CardHeaderViewData.EntityCardHeader::class.simpleName ?: ""))
        }
    }

    // Table Group Displays - TableBetDisplayViewData
    private fun SubgroupBuilder.addTableBetDisplayCards() {
        // Five items, all tagged TableBetDisplayViewData, varying the headshot size and then a
        // default and a squished headshot case.
        CommonCardUIMocks.TableGroupDisplays.run {
            items.add(SandboxItem(playerPropWithSmallHeadshot, "Player Prop With Small Headshot", TableBetDisplayViewData::class.simpleName ?: ""))
            items.add(SandboxItem(playerPropWithMediumHeadshot, "Player Prop With Medium Headshot", TableBetDisplayViewData::class.simpleName ?: ""))
            items.add(SandboxItem(playerPropWithLargeHeadshot, "Player Prop With Large Headshot", TableBetDisplayViewData::class.simpleName ?: ""))
            items.add(SandboxItem(playerPropWithSmallDefaultHeadshot, "Player Prop With Small Default Headshot", TableBetDisplayViewData::class.simpleName ?: ""))
            items.add(SandboxItem(playerPropWithHeadshotSquished, "Player Prop With Headshot Squished", TableBetDisplayViewData::class.simpleName ?: ""))
        }
    }

    // Market Container Card Component - MarketContainerCard
    private fun SubgroupBuilder.addMarketContainerCards() {
        // Single MarketContainerCard item taken from the marketContainerCard property.
        CommonCardUIMocks.MarketContainerCardComponent.run {
            items.add(SandboxItem(marketContainerCard, "Market Container Card", CardsViewData.MarketContainerCard::class.simpleName ?: ""))
        }
    }

    // Quick Links Card View - QuickLinksCard
    private fun SubgroupBuilder.addQuickLinksCards() {
        // Two QuickLinksCard items, circular and pill, appended in that order.
        CommonCardUIMocks.QuickLinksCardView.run {
            items.add(SandboxItem(circularQuickLinks, "Circular Quick Links", CardsViewData.QuickLinksCard::class.simpleName ?: ""))
            items.add(SandboxItem(pillQuickLinks, "Pill Quick Links", CardsViewData.QuickLinksCard::class.simpleName ?: ""))
        }
    }

    // League Scoreboard Quick Links Card - LeagueScoreboardQuickLinkViewData
    private fun SubgroupBuilder.addLeagueScoreboardCards() {
        // Thirty items, the largest subgroup, all tagged LeagueScoreboardQuickLinkViewData. They
        // appear in the order written here, starting with the two live states, then pre-game
        // variants, suspended and closed states, caption variants, base-runner states, and
        // set-based and outright formats.
        CommonCardUIMocks.LeagueScoreboardQuickLinksCard.run {
            items.add(SandboxItem(liveGameState, "Live Game State", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameStateWithoutIndicator, "Live Game State Without Indicator", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(preGameState, "Pre Game State", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(preGameWithRankingsAndLogos, "Pre Game With Rankings And Logos", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(preGameWithOneRankingAndLogos, "Pre Game With One Ranking And Logos", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(preGameWithOneRankingAndOneLogo, "Pre Game With One Ranking And One Logo", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(preGameWithRankingsAndNoLogos, "Pre Game With Rankings And No Logos", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(preGameStateWithUpcomingStreaming, "Pre Game State With Upcoming Streaming", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(preGameStateWithLiveStreaming, "Pre Game State With Live Streaming", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(nullImageUrls, "Null Image Urls", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(suspendedState, "Suspended State", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(closedState, "Closed State", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameWithFullCaptions, "Live Game With Full Captions", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameWithOnlyMivoRioCaption, "Live Game With Only Open Bet Caption", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameWithOnlySettledBetCaption, "Live Game With Only Settled Bet Caption", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameWithJustCaptionPills, "Live Game With Just Caption Pills", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameWithNoCaptionPills, "Live Game With No Caption Pills", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameWithLargeCaptionBets, "Live Game With Large Caption Bets", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(longScoringPositionLongTextData, "Long Scoring Position Long Text Data", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameStateWithRedZoneCaption, "Live Game State With Red Zone Caption", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            // Digit suffixes follow the same label split rule, so liveGameStateWithRunnerOn2nd is
            // labelled "Live Game State With Runner On2nd".
            items.add(SandboxItem(liveGameStateWithRunnerOn2nd, "Live Game State With Runner On2nd", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameStateWithRunnerOn3rd, "Live Game State With Runner On3rd", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameStateWithRunnersOn1stAnd2nd, "Live Game State With Runners On1st And2nd", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameStateWithRunnersOn1stAnd3rd, "Live Game State With Runners On1st And3rd", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameStateWithRunnersOn2ndAnd3rd, "Live Game State With Runners On2nd And3rd", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(liveGameStateWithBasesLoaded, "Live Game State With Bases Loaded", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            // The last four entries cover set-based and outright formats, each given as pre-match
            // first and then live.
            items.add(SandboxItem(setBasedPreMatch, "Set Based Pre Match", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(setBasedLive, "Set Based Live", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(outrightPreMatch, "Outright Pre Match", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
            items.add(SandboxItem(outrightLive, "Outright Live", CardsViewData.LeagueScoreboardQuickLinkViewData::class.simpleName ?: ""))
        }
    }

    // Anchor List Card View - AnchorListCard
    private fun SubgroupBuilder.addAnchorListCards() {
        // Two AnchorListCard items: the full anchorListCard mock and the limitedAnchors mock.
        CommonCardUIMocks.AnchorListCardView.run {
            items.add(SandboxItem(anchorListCard, "Anchor List Card", CardsViewData.AnchorListCard::class.simpleName ?: ""))
            items.add(SandboxItem(limitedAnchors, "Limited Anchors", CardsViewData.AnchorListCard::class.simpleName ?: ""))
        }
    }

    // Content Card View - ContentCard
    private fun SubgroupBuilder.addContentCards() {
        // Seven ContentCard items ordered from large to extra small. The xtraSmallCard property
        // keeps its spelling in the label "Xtra Small Card".
        CommonCardUIMocks.ContentCardView.run {
            items.add(SandboxItem(largeCard, "Large Card", CardsViewData.ContentCard::class.simpleName ?: ""))
            items.add(SandboxItem(largeCardWithoutImage, "Large Card Without Image", CardsViewData.ContentCard::class.simpleName ?: ""))
            items.add(SandboxItem(largeCardWithOneLineDescription, "Large Card With One Line Description", CardsViewData.ContentCard::class.simpleName ?: ""))
            items.add(SandboxItem(mediumCard, "Medium Card", CardsViewData.ContentCard::class.simpleName ?: ""))
            items.add(SandboxItem(mediumCardWithoutImage, "Medium Card Without Image", CardsViewData.ContentCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCard, "Small Card", CardsViewData.ContentCard::class.simpleName ?: ""))
            items.add(SandboxItem(xtraSmallCard, "Xtra Small Card", CardsViewData.ContentCard::class.simpleName ?: ""))
        }
    }

    // Parlay Builder Entry Card Component - ParlayBuilderEntryCard
    private fun SubgroupBuilder.addParlayBuilderEntryCards() {
        // Sixteen ParlayBuilderEntryCard items in two parallel runs of eight. The small-card
        // variants come first, then the same eight variants for extra small cards in the same
        // order, so the variant at position n in the first run pairs with position n + 8.
        CommonCardUIMocks.ParlayBuilderEntryCardComponent.run {
            items.add(SandboxItem(smallCardWithColor1BackgroundOnly, "Small Card With Color1 Background Only", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCardWithBothBackgroundColors, "Small Card With Both Background Colors", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCardWithUrlBackground, "Small Card With Url Background", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCardWithNullCardTitle, "Small Card With Null Card Title", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCardWithNullEventTitle, "Small Card With Null Event Title", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCardWithNullCardAndEventTitle, "Small Card With Null Card And Event Title", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCardWithOneLogo, "Small Card With One Logo", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(smallCardWithoutLogo, "Small Card Without Logo", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            // The extra small run starts here and mirrors the small-card run entry for entry, from
            // the single-colour background through to the no-logo case.
            items.add(SandboxItem(extraSmallCardWithColor1BackgroundOnly, "Extra Small Card With Color1 Background Only", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(extraSmallCardWithBothBackgroundColors, "Extra Small Card With Both Background Colors", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(extraSmallCardWithUrlBackground, "Extra Small Card With Url Background", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(extraSmallCardWithNullCardTitle, "Extra Small Card With Null Card Title", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(extraSmallCardWithNullEventTitle, "Extra Small Card With Null Event Title", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(extraSmallCardWithNullCardAndEventTitle, "Extra Small Card With Null Card And Event Title", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(extraSmallCardWithOneLogo, "Extra Small Card With One Logo", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
            items.add(SandboxItem(extraSmallCardWithoutLogo, "Extra Small Card Without Logo", CardsViewData.ParlayBuilderEntryCard::class.simpleName ?: ""))
        }
    }

    // Message Card Component - DisplayMessageCard
    private fun SubgroupBuilder.addMessageCards() {
        // Single DisplayMessageCard item; the subgroup title says Message Card while the tag
        // carries the DisplayMessageCard class name.
        CommonCardUIMocks.MessageCardComponent.run {
            items.add(SandboxItem(noResultsFoundCard, "No Results Found Card", CardsViewData.DisplayMessageCard::class.simpleName ?: ""))
        }
    }

    // Event Tracker Buttons - EventTrackerContainerViewData
    private fun SubgroupBuilder.addEventTrackerButtonCards() {
        // Three items tagged EventTrackerContainerViewData from the event detail package. Per
        // their labels, the first two differ in which button is active and the third holds two
        // buttons.
        CommonCardUIMocks.EventTrackerButtons.run {
            items.add(SandboxItem(eventTrackerButtonsScoreCardActive, "Event Tracker Buttons Score Card Active", EventTrackerContainerViewData::class.simpleName ?: ""))
            items.add(SandboxItem(eventTrackerButtonsStreamActive, "Event Tracker Buttons Stream Active", EventTrackerContainerViewData::class.simpleName ?: ""))
            items.add(SandboxItem(twoEventTrackerButtons, "Two Event Tracker Buttons", EventTrackerContainerViewData::class.simpleName ?: ""))
        }
    }

}
