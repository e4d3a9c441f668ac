/*
 * Contract for turning layout source data into a ConduitResult; getDefault narrows the data to a
 * default layout, or gives null for any other kind.
 */
package com.welbezo.shared.commonmarkets.domain.conduit

import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface MarketDisplayReferenceConduit {

    fun buildDisplayRefOrNull(
        sourceData: MarketGroupLayoutSourceData,
    ): ConduitResult

    fun getDefault(sourceData: MarketGroupLayoutSourceData) =
        (sourceData as? MarketGroupLayoutSourceData.DefaultMarketGroupLayout)
}
