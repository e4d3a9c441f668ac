/*
 * Maps a (status, reason) pair to a status flow. A loading status is emitted on its own. A status
 * with a state code starts from the given reason and then reacts to each license refresh signal as
 * LICENSE_REFRESH. Each reason switches to a new ReasonFlatMapLatest flow, cancelling the previous
 * one. A single license data reference is created per status and shared by all those flows.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalCoroutinesApi::class)
internal class StatusFlatMapLatest(
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
) {
    fun transform(it: Pair<GeoVerificationStatus, GeoRequestReason>): Flow<GeoVerificationStatus> {
        val (status, reason) = it
        return when (status) {
            is GeoVerificationStatus.GeoStatusLoading -> flowOf(status)
            is GeoVerificationStatus.GeoVerificationWithStateCode -> {
                // Shared by every inner flow started for this status
                val currentLicenseData = Ref.ObjectRef<VelveTecLicenseData?>()
                // For example, INITIAL is emitted first, so the first inner flow is built for
                // INITIAL. A later refresh signal then yields LICENSE_REFRESH, which cancels that
                // flow and starts one that re-emits the status before its license statuses.
                LicenseRefreshMap(useCase.licenseRefresh)
                    .onStart { emit(reason) }
                    .flatMapLatest {
                        ReasonFlatMapLatest(
                            useCase,
                            currentLicenseData,
                            status
                        ).transform(it)
                    }
            }
        }
    }
}
