/*
 * Contract producing in-game W2G sheet content as a flow whose items may be null; obtaining the
 * flow suspends.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.casinogameruntime.domain.model.W2GBottomSheetDomainData
import kotlinx.coroutines.flow.Flow

interface W2GInGameSheetUseCase {
    suspend operator fun invoke(): Flow<W2GBottomSheetDomainData?>
}
