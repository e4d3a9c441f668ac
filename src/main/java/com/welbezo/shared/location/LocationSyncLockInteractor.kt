package com.welbezo.shared.location

import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.model.isSyncingOrGeneralError
import com.welbezo.shared.location.model.LocationSyncLockScreenViewData
import com.welbezo.shared.location.provider.SyncLockTextProvider
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Prompt shown while the user's location is syncing.
 *
 * Polls the sync status until the user is no longer syncing (or in a general error), then finishes
 * the prompt and tracks how long the sync took.
 * @param dataSource the geo/location data source
 * @param actions post-registration prompt domain actions
 * @param logbook to log stuff
 * @property syncDurationSeconds a flow that reports how long sync has been ongoing for
 */
class LocationSyncLockInteractor(private val dataSource: LocationDataSource,
                                 private val actions: PostRegistrationPromptsDomainActions,
                                 private val logbook: Logbook,
                                 private val featureConfigDomainActions: FeatureConfigDomainActions,
                                 private val syncLockTextProvider: SyncLockTextProvider,
                                 private val geoStateUpdateHandler: IGeoStateUpdateHandler): ScreenDataCoreInteractor<LocationSyncLockScreenViewData,Unit, Unit>() {
    /**
     * Starts at 0 and only grows by the polling interval, so the first view state is built for
     * zero elapsed seconds.
     */
    private val syncDurationSeconds = MutableStateFlow(0)

    init {
        coreViewModelScope.launch {
            logbook.d { "prompt starting sync check loop" }
            // Checked once before the loop; if the user is not syncing, the loop is skipped and a
            // duration of 0 is tracked.
            var isSyncing = dataSource.isUserSyncing().isSyncingOrGeneralError()
            // Read once and used for both the wait and the amount added per pass, so the tracked
            // duration is a multiple of it, e.g. interval 5 with three passes gives 15.
            val pollingInterval = featureConfigDomainActions.configurations.syncLockCheckEnabled.pollingIntervalSeconds

            while (isSyncing && isActive) {
                delay(pollingInterval.seconds)
                // Counted after the wait and before the re-check, so it reflects polled time, not
                // wall time.
                syncDurationSeconds.value += pollingInterval

                isSyncing = dataSource.isUserSyncing().isSyncingOrGeneralError()
                logbook.d { "prompt re-checking sync status" }
            }

            logbook.d { "prompt finishing sync prompt" }
            actions.promptFinished()


            // Tracked only after the prompt is finished, with the accumulated polled seconds.
            actions.trackSyncEvent(this@LocationSyncLockInteractor.syncDurationSeconds.value,geoStateUpdateHandler.isInState("NJ"))
        }
    }

    override val screenViewData: CorePublisher<ViewState<LocationSyncLockScreenViewData, Unit>>
        = syncDurationSeconds.mapLatest {
            LocationSyncLockScreenViewData(syncLockTextProvider.invoke(it)).toLoadedViewState()
        }.distinctUntilChanged().toCorePublisher(coreViewModelScope, ViewState.Loading())

    companion object : CoreInteractorProvider<LocationSyncLockInteractor>(LocationSyncLockInteractor::class)
}
