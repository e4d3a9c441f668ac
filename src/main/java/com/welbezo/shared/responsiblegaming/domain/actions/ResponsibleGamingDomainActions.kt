/*
 * Declares the responsible gaming operations offered to callers: limit submission, landing page
 * content, self-exclusion with its stored end date, gate display decisions, a debug gate switch
 * and gate tracking events.
 */
package com.welbezo.shared.responsiblegaming.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.responsiblegaming.domain.model.LandingPageSectionData
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

import kotlinx.datetime.Instant

interface ResponsibleGamingDomainActions {
    fun submitResponsibleGamingLimits(): DataResult<Unit, Unit>
    fun getLandingPageSectionItems(): List<LandingPageSectionData>
    /**
     * Success carries a Boolean and failure carries a String message.
     */
    suspend fun setSelfExclusion(date: Instant, data: SelfExclusionData): DataResult<Boolean, String>
    /**
     * The result is nullable, so callers must handle the case where no end date is present.
     */
    fun getSelfExclusionEndDate(): SelfExclusionEndDate?
    fun shouldShowRgGate(placement: RGGatePlacement): Boolean = TODO()
    fun recordRgGateCompleted(placement: RGGatePlacement): Unit = TODO()
    fun isKmRGGateEnabled(): Boolean = TODO()
    fun setKmRGGateEnabled(enabled: Boolean): Unit = TODO()
    fun trackRGGateShown(): Unit = TODO()
    fun trackRGGateLimitsSet(): Unit = TODO()
    fun trackRGGateLimitsDismissed(): Unit = TODO()
}
