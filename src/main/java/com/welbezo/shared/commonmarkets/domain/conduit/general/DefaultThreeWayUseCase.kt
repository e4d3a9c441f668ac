/*
 * Builds one three-way table display reference from a default market-group layout and wraps it in
 * a successful ConduitResult. The group name comes from the injected MarketNamePrettifyUseCase,
 * while ids, codes and the event id are copied from the source data.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.general

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.commonmarkets.domain.usecase.MarketNamePrettifyUseCase
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultThreeWayUseCase(
    private val prettifyUseCase: MarketNamePrettifyUseCase
): ThreeWayUseCase {
    override operator fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult {
        val markets = sourceData.markets
        return ConduitResult.Success.toSuccess(
            MarketDisplayReference(
                marketGroup = MarketGroup(
                    name = prettifyUseCase(markets),
                    displayType = MarketGroupDisplayType.TABLE,
                    componentType = MarketComponent.TABLE_THREE_WAY,
                ),
                eventId = sourceData.marketGroupLayout.eventId,
                marketIds = markets.map { it.id },
                displayOrder = markets.find { it.displayOrder != null }?.displayOrder,
                selectionIds = sourceData.selections.map { it.id },
                marketCodes = markets.map { it.code }.distinct(),
                isSgpEnabled = markets.isNotEmpty() && markets.all { it.tags.contains(MarketTag.SGP) }
            ).toList()
        )
    }
}
