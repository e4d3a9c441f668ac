/*
 * Builds the status flow for one request reason. It first emits the given status, then whatever
 * the use case's emitLicenseFlow emits for that reason. The license data reference comes from the
 * caller rather than being created here. A value stored in it during one reason's flow therefore
 * stays visible to later flows built with the same reference.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalCoroutinesApi::class)
internal class ReasonFlatMapLatest(
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
    private val currentLicenseData: Ref.ObjectRef<VelveTecLicenseData?>,
    private val stateInfo: GeoVerificationStatus,
) {
    /**
     * onStart puts stateInfo ahead of the license flow, so collectors get the plain status at once
     * even while emitLicenseFlow suspends.
     */
    fun transform(it: GeoRequestReason): Flow<GeoVerificationStatus> {
        return flow(reasonFlowBlock(useCase, it, currentLicenseData, stateInfo))
            .onStart { emit(stateInfo) }
    }
}

/**
 * Emits the licensed statuses of stateInfo for this reason.
 */
internal fun reasonFlowBlock(
    useCase: DefaultGetGeoStateInformationFlowUseCase,
    reason: GeoRequestReason,
    currentLicenseData: Ref.ObjectRef<VelveTecLicenseData?>,
    stateInfo: GeoVerificationStatus,
): suspend FlowCollector<GeoVerificationStatus>.() -> Unit = {
    useCase.emitLicenseFlow(this, reason, currentLicenseData, stateInfo)
}
