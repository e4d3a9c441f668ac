/*
 * Implements the responsible gaming domain actions by forwarding to a data source, the feature
 * configuration, a debug gate handler, single-purpose use cases and a cache store. Self-exclusion
 * is the only flow that keeps state. setSelfExclusion sends the request to the data source and,
 * when it succeeds, caches the end date. getSelfExclusionEndDate later reads that date back under
 * the same key. Gate checks, gate completion records and gate tracking events each call exactly
 * one use case, and landing page sections are rebuilt from the current configuration on every
 * call.
 */
package com.welbezo.shared.responsiblegaming.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.responsiblegaming.config.DebugResponsibleGamingGateHandler
import com.welbezo.shared.responsiblegaming.domain.data.source.ResponsibleGamingDataSource
import com.welbezo.shared.responsiblegaming.domain.model.LandingPageSectionData
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.domain.usecase.RGGateTrackLimitDeclinedUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.RGGateTrackLimitSetUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.RGGateTrackShownUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.RecordRGGateSeenUseCase
import com.welbezo.shared.responsiblegaming.domain.usecase.ShouldShowRGGateUseCase

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class DefaultResponsibleGamingDomainActions(
    private val dataSource: ResponsibleGamingDataSource,
    private val configActions: FeatureConfigDomainActions,
    private val debugResponsibleGamingGateHandler: DebugResponsibleGamingGateHandler,
    private val showRGGateUseCase: ShouldShowRGGateUseCase,
    private val recordRGGateSeenUseCase: RecordRGGateSeenUseCase,
    private val trackRGGateTrackShownUseCase: RGGateTrackShownUseCase,
    private val trackRGGateTrackLimitSetUseCase: RGGateTrackLimitSetUseCase,
    private val trackRGGateTrackLimitDeclinedUseCase: RGGateTrackLimitDeclinedUseCase,
    private val cache: CacheStore
) : ResponsibleGamingDomainActions {

    companion object {
        const val CACHE_ID = "exc_id"
        /**
         * Cache key shared by setSelfExclusion (write) and getSelfExclusionEndDate (read);
         * changing it orphans any end date already stored.
         */
        const val CACHE_VAL = "self_exc"
    }

    override fun submitResponsibleGamingLimits(): DataResult<Unit, Unit> {
        return DataResult.Success(Unit)
    }

    override fun getLandingPageSectionItems(): List<LandingPageSectionData> {
        // Rebuilt from the configuration on each call, keeping section order, so an empty section
        // list yields an empty result.
        return configActions.configurations.rgLandingPageConfig.sections.map {
            LandingPageSectionData(it.title, it.content)
        }
    }

    override suspend fun setSelfExclusion(
        date: Instant,
        data: SelfExclusionData
    ): DataResult<Boolean, String> {
        // The display text is fixed using the device's time zone at the moment of the call, and
        // the Instant is kept alongside it, so a later time zone change does not alter the stored
        // string.
        val displayFriendlyDate = date.toLocalDateTime(TimeZone.currentSystemDefault()).format(DateTimePatternFormat.DAY_MONTH_YEAR)
        // The data source result is passed back unchanged, including its failure string.
        val result = dataSource.selfExclude(data)
        if (result is DataResult.Success) {
            // Stored without expiry so the end date survives until overwritten
            cache.putItem(SelfExclusionEndDate(displayFriendlyDate, date), CACHE_VAL, Long.MAX_VALUE)
        }
        // The end date is cached only when selfExclude returns a success result.
        return result
    }

    override fun getSelfExclusionEndDate(): SelfExclusionEndDate? {
        // Reads back the SelfExclusionEndDate written by setSelfExclusion under CACHE_VAL; the
        // return type is nullable.
        return cache.getItemOrNull(SelfExclusionEndDate::class, CACHE_VAL)
    }

    override fun shouldShowRgGate(placement: RGGatePlacement): Boolean {
        return showRGGateUseCase(placement)
    }

    override fun recordRgGateCompleted(placement: RGGatePlacement) {
        recordRGGateSeenUseCase(placement)
    }

    /**
     * The Km gate flag lives in the debug gate handler and is independent of the per-placement
     * decision in shouldShowRgGate.
     */
    override fun isKmRGGateEnabled(): Boolean {
        return debugResponsibleGamingGateHandler.isDebugRGEnabled()
    }

    override fun setKmRGGateEnabled(enabled: Boolean) {
        debugResponsibleGamingGateHandler.setDebugRG(enabled)
    }

    override fun trackRGGateShown() {
        trackRGGateTrackShownUseCase()
    }

    override fun trackRGGateLimitsSet() {
        trackRGGateTrackLimitSetUseCase()
    }

    override fun trackRGGateLimitsDismissed() {
        trackRGGateTrackLimitDeclinedUseCase()
    }
}
