/*
 * Builds a tree of A–Z sports cards from nested source data and rebuilds the whole tree each time
 * the expansion map emits. Starting at depth 0, buildCard recurses through children. For each
 * node, it combines the node's id with its parent's id, looks that id up in the expansion map, and
 * picks title style, indentation, background and action from entity type and depth. Event and
 * league nodes navigate and log a tap event. Tree, category and sport nodes toggle expansion using
 * the same combined id that the expansion map is keyed by.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.CardSourceData.AZSportsCardSourceData
import com.welbezo.shared.cards.domain.operators.ExpansionOperator
import com.welbezo.shared.cards.models.AZSportsEntityType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.CardsViewData.AZSportsCard
import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.ScreenInputAction.NavigationAction
import com.welbezo.shared.core.cards.ScreenInputAction.NoAction
import com.welbezo.shared.core.cards.ScreenInputAction.ToggleGroupExpansion
import com.welbezo.shared.core.extensions.toList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

/**
 * Turns the source data into displayable view data for [CardsViewData.AZSportsCard].
 * The generator depends on the expansion map flow from [ExpansionOperator] to determine
 * if a card should be expanded or not.
 */

class AzSportCardGenerator : CardGenerator<AZSportsCardSourceData>() {

    override val clazzType = AZSportsCardSourceData::class

    override fun invoke(
        sourceData: AZSportsCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<AZSportsCard>> {
        // Analytics are computed once per invocation and passed unchanged to every card in the
        // tree, children included.
        val analytics = analyticsData(AnalyticsInput(cardType = "az_sports_card"))
        // Each new expansion map cancels any build in progress and rebuilds from the root at depth
        // 0. A missing operator or map yields flowOf(), which completes without emitting.
        return assistantAccess
            .expansionOperator
            ?.expansionMap
            ?.mapLatest { expandedCards ->
                buildCard(
                    cardData = sourceData,
                    cardAnalytics = analytics,
                    childIndex = 0,
                    expansionMap = expandedCards,
                ).toList()
            } ?: flowOf()
    }

    /**
     * childIndex is the depth, and each level passes childIndex + 1 to its children. Children
     * receive this node's source data as parent, so a child's id joins its own raw id with the
     * parent's raw id, not the parent's combined id.
     */
    private fun buildCard(
        cardData: AZSportsCardSourceData,
        cardAnalytics: ContentCardAnalytics,
        childIndex: Int,
        expansionMap: Map<String, Boolean>,
        parentSourceData: AZSportsCardSourceData? = null,
    ): AZSportsCard {
        val entityType = cardData.entityType.toAZSportsEntityType()
        val cardId = generateId(cardData.id, parentSourceData?.id)
        // A card whose id is absent from the map is shown collapsed.
        val isExpanded = expansionMap[cardId] ?: false
        // Only depth-1 cards get a distinct background and a border; all other depths are
        // transparent with no border.
        return AZSportsCard(
            cardId = cardId,
            cardAnalytics = cardAnalytics,
            title = getTitle(entityType, cardData),
            logo = cardData.logo,
            subTitle = null,
            entityType = entityType,
            action = cardData.buildCardAction(cardId, cardAnalytics),
            backgroundColor = if (childIndex == 1) "#1A1A1A" else "#00FFFFFF",
            borderViewData = if (childIndex == 1) BorderViewData("#0DFFFFFF", 1.0, 8.0) else null,
            indentation = getIndentation(childIndex = childIndex),
            expanded = isExpanded,
            children = cardData.getChildren(cardAnalytics, childIndex + 1, expansionMap, cardData),
        )
    }

    /**
     * The entity type is derived again from the raw string here, not taken from buildCard.
     */
    private fun AZSportsCardSourceData.buildCardAction(
        id: String,
        cardAnalytics: ContentCardAnalytics,
    ): ScreenInputAction = when (entityType.toAZSportsEntityType()) {
        // The navigation route and the analytic path both come from the same Event route built
        // from the raw id.
        AZSportsEntityType.EVENT -> {
            val route = NavigationPath.Event(this.id)
            NavigationAction(
                navigationPath = route,
                contentCardAnalytics = cardAnalytics,
                analyticEvent = AnalyticEvents.Search.AzItemTapped.create(
                    AnalyticEvents.Search.AzItemTappedType.Event,
                    this.id,
                    this.title,
                    cardAnalytics.page,
                    route.toAnalyticPath(),
                ),
            )
        }

        // The analytic path and the route are built from separate but equal League paths, both
        // using the raw id.
        AZSportsEntityType.LEAGUE -> {
            val event = AnalyticEvents.Search.AzItemTapped.create(
                AnalyticEvents.Search.AzItemTappedType.League,
                this.id,
                this.title,
                cardAnalytics.page,
                NavigationPath.League(this.id).toAnalyticPath(),
            )
            val route = NavigationPath.League(this.id)
            NavigationAction(
                navigationPath = route,
                contentCardAnalytics = cardAnalytics,
                analyticEvent = event,
            )
        }

        // Toggling uses the combined id passed in, so it targets the same key that buildCard reads
        // for isExpanded.
        AZSportsEntityType.SPORTS_TREE,
        AZSportsEntityType.CATEGORY,
        AZSportsEntityType.SPORT_ITEM,
        -> {
            ToggleGroupExpansion(id = id)
        }

        // Unrecognized entity types produce a card that does nothing when tapped.
        AZSportsEntityType.NONE -> NoAction
    }

    /**
     * Joins the ids with no separator; "c7" with parent "p1" gives "c7p1", and a root "c7" with no
     * parent stays "c7".
     */
    private fun generateId(currentId: String, parentId: String?): String {
        return currentId + (parentId ?: "")
    }

    /**
     * Recursion ends at nodes with an empty children list, which map to an empty list.
     */
    private fun AZSportsCardSourceData.getChildren(
        cardAnalytics: ContentCardAnalytics,
        childIndex: Int,
        expansionMap: Map<String, Boolean>,
        parentSourceData: AZSportsCardSourceData? = null,
    ): List<AZSportsCard> {
        return this.children.map { childCardData ->
            buildCard(
                cardData = childCardData,
                cardAnalytics = cardAnalytics,
                childIndex = childIndex,
                expansionMap = expansionMap,
                parentSourceData = parentSourceData,
            )
        }
    }

    /**
     * Depths 0 and 1 share the smallest inset. Depth 2 gets 30, and every deeper level is capped
     * at 48.
     */
    private fun getIndentation(childIndex: Int): Double {
        return when (childIndex) {
            0, 1 -> 12.0
            2 -> 30.0
            else -> 48.0
        }
    }

    /**
     * Sports-tree nodes get a section header allowing two lines, and sport items get a semibold
     * single line. Every other type uses P3 allowing two lines.
     */
    private fun getTitle(entityType: AZSportsEntityType, sourceData: AZSportsCardSourceData) =
        when (entityType) {
            AZSportsEntityType.SPORTS_TREE -> {
                TextItemViewData(
                    text = sourceData.title,
                    typography = Typography.Section_Header,
                    textColor = "#FFFFFF",
                    lineLimit = 2,
                )
            }

            AZSportsEntityType.SPORT_ITEM -> {
                TextItemViewData(
                    text = sourceData.title,
                    typography = Typography.P2_SemiBold,
                    textColor = "#FFFFFF",
                    lineLimit = 1,
                )
            }

            else -> {
                TextItemViewData(
                    text = sourceData.title,
                    typography = Typography.P3,
                    textColor = "#FFFFFF",
                    lineLimit = 2,
                )
            }
        }

    /**
     * Matching is exact and case-sensitive, so any other string, such as "League", maps to NONE.
     */
    private fun String.toAZSportsEntityType(): AZSportsEntityType {
        return when (this) {
            "AZ_SPORTS_LIST" -> AZSportsEntityType.SPORTS_TREE
            "league" -> AZSportsEntityType.LEAGUE
            "category" -> AZSportsEntityType.CATEGORY
            "event" -> AZSportsEntityType.EVENT
            "sport" -> AZSportsEntityType.SPORT_ITEM
            else -> AZSportsEntityType.NONE
        }
    }
}
