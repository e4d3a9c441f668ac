/*
 * Exposes acquisition promotion selection events as a flow of any type.
 */
package com.welbezo.shared.promotions.domain.usecase

import kotlinx.coroutines.flow.Flow

interface SetSelectedAcquisitionPromosUseCase {
    val setSelectedAcquisitionPromosEvents: Flow<*>
}
