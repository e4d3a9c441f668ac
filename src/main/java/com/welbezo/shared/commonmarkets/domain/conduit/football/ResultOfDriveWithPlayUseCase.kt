/*
 * Contract the football conduit calls for default layouts carrying the NPR code; its default
 * implementation sorts markets into per-market references.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.football

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface ResultOfDriveWithPlayUseCase {
    operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
