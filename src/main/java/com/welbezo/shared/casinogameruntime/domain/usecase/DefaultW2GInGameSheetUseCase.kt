/*
 * Turns W2G events into casino bottom-sheet content, gated by the W9 config. invoke reads the
 * config when called. If the casino sheet flag is on and sheet data is present, it keeps only
 * non-sportsbook W9_REQUIRED events and maps each one to a W2GBottomSheetDomainData copied from
 * that data. Otherwise it returns a flow that completes without emitting.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.casinogameruntime.domain.model.W2GBottomSheetDomainData
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.analytics.W9NotificationType
import com.welbezo.shared.w9collection.domain.data.W2GEventType
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.usecase.ObserveW2GEventUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DefaultW2GInGameSheetUseCase(
    private val observeW2GEventUseCase: ObserveW2GEventUseCase,
    private val w9ConfigAccess: DomainW9CollectionConfigAccess,
    private val w9Analytics: W9Analytics,
) : W2GInGameSheetUseCase {
    override suspend fun invoke(): Flow<W2GBottomSheetDomainData> {
        // Captured once per invoke, so every sheet emitted by the returned flow uses this snapshot
        // rather than config read at collection time.
        val w2gBottomSheetDomainData = w9ConfigAccess.getW9Config().w2gBottomSheetCasinoData

        // The non-null check on the local val lets the map block use its fields directly.
        return if (w9ConfigAccess.getW9Config().w2gBottomSheetCasino && w2gBottomSheetDomainData != null) {
            observeW2GEventUseCase.w2gEvents
                .filter { it.isSportsbook.not() && it.w2gEventType == W2GEventType.W9_REQUIRED }
                .map {
                    // Runs inside map, so one drawer view is tracked for each matching event, for
                    // each collector, before the sheet is emitted.
                    w9Analytics.trackW9NotificationViewed(isSportsbook = false, W9NotificationType.DRAWER)
                    W2GBottomSheetDomainData(
                        title = w2gBottomSheetDomainData.title,
                        subtitle = w2gBottomSheetDomainData.subtitle,
                        contactSupportText = w2gBottomSheetDomainData.contactSupportText,
                        primaryButton = w2gBottomSheetDomainData.primaryButtonText,
                        secondaryButton = w2gBottomSheetDomainData.secondaryButtonText,
                    )
                }
        } else {
            emptyFlow()
        }
    }
}
