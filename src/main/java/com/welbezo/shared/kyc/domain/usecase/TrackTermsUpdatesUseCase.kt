/*
 * Exposes a star-projected flow, so collectors receive elements typed only as Any?.
 */
package com.welbezo.shared.kyc.domain.usecase

import kotlinx.coroutines.flow.Flow

interface TrackTermsUpdatesUseCase {
    val needsTermsUpdates: Flow<*>
}
