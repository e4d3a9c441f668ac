/*
 * Builds one horizontal-grid milestone market group from a default layout's markets and
 * selections. The invoke method reads the layout, markets and selections, then derives the group
 * name, display order, selection id order, column layout and SGP flag. It returns them as a
 * single-element list inside a success result.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultMilestoneMarketUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : MilestoneMarketUseCase {
    /**
     * Always returns a success holding exactly one reference, even when the markets and selections
     * are empty.
     */
    override fun invoke(defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        val marketGroupLayout = defaultMarketGroupLayoutSourceData.marketGroupLayout
        val markets = defaultMarketGroupLayoutSourceData.markets
        val selections = defaultMarketGroupLayoutSourceData.selections

        // Selections a, b and c on markets m1, m2 and m1 become ids a, c, b. The SGP flag needs
        // the isNotEmpty check because all() is true for an empty list, so having no markets gives
        // false.
        return ConduitResult.Success.toSuccess(
            MarketDisplayReference(
                marketGroup = MarketGroup(
                    name = marketGroupLayout.display?.name ?: "Milestones",
                    displayType = marketGroupLayout.type,
                    isKeyMarketHolder = false,
                    groupType = MarketGroupType.DEFAULT,
                    componentType = MarketComponent.MILESTONES_HORIZONTAL_GRID
                ),
                eventId = marketGroupLayout.eventId,
                marketIds = markets.map { it.id },
                displayOrder = markets.minOfOrNull { it.displayOrder ?: Int.MAX_VALUE }
                    ?: Int.MAX_VALUE,
                // Selection ids in the order their markets first appear among the selections
                selectionIds = selections
                    .groupBy { selection -> selection.marketId }
                    .flatMap { (_, marketSelections) ->
                        marketSelections.map { it.id }
                    },
                marketCodes = marketGroupLayout.codes,
                display = marketGroupLayout.display?.let { display ->
                    MarketDisplayLayout(
                        name = display.name,
                        columns = display.columns.map { column ->
                            MarketDisplayColumn(
                                name = column.name,
                                codes = column.codes
                            )
                        },
                        steps = display.steps
                    )
                },
                isSgpEnabled = markets.all { it.tags.contains(MarketTag.SGP) } && markets.isNotEmpty()
            ).toList()
        )
    }
}
