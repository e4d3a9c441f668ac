/*
 * Keeps the shared video-streaming state for events: the fixture stream list, each event's trial
 * or play state, the active event and the pause flag, all held in state flows that callers read
 * and write directly. Eligibility is computed from feature config, wager status and wallet
 * balance, and startTrialTimer turns eligibility updates together with the per-event state map
 * into a shared flow of actions for one event. startStream and stopStream drive the active event:
 * starting a valid trial launches a one-second countdown job that rewrites that event's remaining
 * time, and stopping cancels the job and stores the time left.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.actions.TrialDataExpired
import com.welbezo.domain.videostreaming.actions.TrialDataValidTrial
import com.welbezo.domain.videostreaming.actions.VideoStreamingActionBase
import com.welbezo.domain.videostreaming.actions.VideoStreamingPauseAction
import com.welbezo.domain.videostreaming.actions.VideoStreamingPlayAction
import com.welbezo.domain.videostreaming.data.VideoStreamingDataSource
import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.DmaData
import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.domain.videostreaming.models.StreamFormat
import com.welbezo.domain.videostreaming.models.StreamStatus
import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.keepalive.domain.data.repository.KeepAliveDomainRepository
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.mybets.domain.actions.BetsRepository
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class VideoStreamingRepository(
    val streamingDataSource: VideoStreamingDataSource,
    lifecycleDomainActions: LifecycleActions,
    val authenticationActions: AuthenticationDomainActions,
    val marketStore: MarketStore,
    val featureConfigActions: FeatureConfigDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    val keepAliveRepository: KeepAliveDomainRepository,
    val notificationActions: NotificationServiceDomainActions,
    val betsRepository: BetsRepository,
    private val analyticsActions: AnalyticsActions,
    val geoStateRepository: GeoStateLocationRepository,
    val settingsCache: SettingsCacheStore,
    val logbook: Logbook,
    val streamEligibleRepo: StreamEligibilityRepository
) : VideoStreamingObserver {

    /**
     * Exposed publicly as deviceDma; hasActiveStream compares its code against a stream's DMA list
     * for web-view players.
     */
    private val _selectedEventId = stateFlow<DmaData?>(null)
    private val _streamsState = stateFlow(listOf<AvailableStreamData>())
    /**
     * Latest action per event ID; the countdown, startStream and stopStream all read or rewrite
     * entries here through atomic update calls.
     */
    private val _streamStatesByEvent = stateFlow(mapOf<String, VideoStreamingActionBase>())
    private val _fixturesState = stateFlow(listOf<String>())
    private val _activeEventId = stateFlow<String?>(null)
    private val _isStreamPaused = stateFlow(false)
    /**
     * Countdown job for the current trial; it is replaced on each startStreamTimer call and
     * cancelled by stopStream.
     */
    var streamJob: Job? = null

    init {
        // Eager sharing with no replay keeps these side effects running for the
        // repository's lifetime even when nothing collects.
        lifecycleDomainActions
            .lifecycleStateFlow()
            .transformLatest(StreamingStateCollector(this)::collect)
            .shareIn(GlobalScope, SharingStarted.Eagerly, 0)
        // transformLatest cancels the listener started for the previous active event whenever the
        // active event ID changes, including a change to null.
        _activeEventId
            .transformLatest { eventId -> this@VideoStreamingRepository.interactionListener(this, eventId) }
            .shareIn(GlobalScope, SharingStarted.Eagerly, 0)
    }

    /**
     * Fills the "{protocol}" placeholder in the stream link with the format's provider and
     * "{endUserIp}" with the given IP before asking the data source for the stream.
     */
    suspend fun fetchStreamingData(
        stream: AvailableStreamData,
        dmaData: StreamFormat,
        endUserIp: String
    ) = streamingDataSource.getStreamingData(
        stream,
        stream.link.replace("{protocol}", dmaData.provider).replace("{endUserIp}", endUserIp)
    )

    /**
     * Both checks only ever clear the flag, so with both requirements on, a placed wager still
     * yields false when the playable balance is 0.0 or no balance could be read.
     */
    suspend fun isStreamingEligible(isWagerPlaced: Boolean): Boolean {
        val streamingConfig = featureConfigActions.configurations.streamingReqsConfig
        var isEligible = true
        if (streamingConfig.wagerThreshold && !isWagerPlaced) isEligible = false
        if (streamingConfig.validDeposit) {
            val walletBalance = walletBalanceDomainActions.walletBalance.first()?.getOrNull()
            if (walletBalance == null || !(walletBalance.playableBalance > 0.0)) isEligible = false
        }
        return isEligible
    }

    /**
     * Reads the trial length from config as whole minutes, so a trialTimer of 5 becomes a 5-minute
     * duration.
     */
    suspend fun startTrialTimer(
        eventId: String
    ): SharedFlow<VideoStreamingActionBase> {
        val trialTimerLength =
            featureConfigActions.configurations.streamingReqsConfig.trialTimer.minutes
        // Each eligibility emission is transformed for this event, joined with the latest state
        // map, and passed to the trial collector; an error routes to EventRemover, and sharing
        // runs in a scope built from the caller's coroutine context, only while subscribed and
        // without replay.
        return streamEligibleRepo.eligibilityState
            .transform(EligibilityUpdater(streamEligibleRepo, eventId)::invoke)
            .combine(_streamStatesByEvent, ::stateMapCombiner)
            .transform(EventTrialCollector(eventId, this, trialTimerLength)::invoke)
            .catch(EventRemover(this, eventId)::invoke)
            .shareIn(CoroutineScope(coroutineContext), SharingStarted.WhileSubscribed(), 0)
    }

    /**
     * These getters hand out the backing flows themselves, so writes made through them change the
     * repository's own state.
     */
    val deviceDma: MutableStateFlow<DmaData?>
        get() = _selectedEventId
    val streamsState: Flow<List<AvailableStreamData>>
        get() = _streamsState
    val streamStatesByEvent: MutableStateFlow<Map<String, VideoStreamingActionBase>>
        get() = _streamStatesByEvent
    val fixtures: MutableStateFlow<List<String>>
        get() = _fixturesState
    val activeEventId: MutableStateFlow<String?>
        get() = _activeEventId
    val isStreamPaused: MutableStateFlow<Boolean>
        get() = _isStreamPaused

    fun hasActiveStream(
        status: StreamStatus,
        eventIdOrEventKey: String
    ): Boolean
    {
        // Only a stream in the requested phase with a matching event ID counts; a missing stream
        // or a null player type gives false.
        return _streamsState.value.filter { it.phase == status }
            .firstOrNull { it.eventId == eventIdOrEventKey }?.let { streamData ->
                return streamData.videoPlayerType?.let { videoPlayerType ->
                    when(videoPlayerType) {
                        PlayerType.NATIVE -> true
                        // A web-view stream counts only when one of its DMA codes equals the code
                        // in _selectedEventId, and this return exits hasActiveStream directly.
                        PlayerType.WEBVIEW -> {
                            return streamData.dmas.any { it.code == _selectedEventId.value?.code }
                        }
                    }
                } ?: false
            } ?: false
    }
    fun isStreamAvailable(eventId: String): Boolean {
        // With live streaming off the answer is always false; with it on, a live stream suffices,
        // and an upcoming one counts only when upcoming streams are enabled.
        val isLiveStreamEnabled = featureConfigActions.configurations.liveStreamingEnabled
        var isUpcomingStreamEnabled = featureConfigActions.configurations.upcomingStreamEnabled
        if (!isLiveStreamEnabled) { return false }
        if (isUpcomingStreamEnabled) isUpcomingStreamEnabled =
            this.hasActiveStream(StreamStatus.UPCOMING, eventId)
        return this.hasActiveStream(StreamStatus.LIVE, eventId)
                || isUpcomingStreamEnabled
    }
    /**
     * Missing stream or market data is sent as empty strings, and the event goes only to the
     * Amplitude destination.
     */
    fun trackStreamEvent(eventId: String, name: String) {
        val streamData = _streamsState.value.firstOrNull { it.eventId == eventId }
        val eventData = marketStore.getEvent(eventId)
        analyticsActions.track(
            AnalyticEvent(
                name,
                mapOf(
                    "event_id" to CoreAnalyticProperty.createString(eventId),
                    "event_name" to CoreAnalyticProperty.createString(eventData?.name ?: ""),
                    "stream_provider" to CoreAnalyticProperty.createString(streamData?.streamProvider ?: ""),
                    "sport_name" to CoreAnalyticProperty.createString(eventData?.sport ?: ""),
                    "league_name" to CoreAnalyticProperty.createString(eventData?.leagueName ?: "")
                ),
                CoreAnalyticsDestination.AMPLITUDE.toList()
            )
        )
    }
    /**
     * Does nothing while paused and cancels any earlier countdown before starting a new one, so at
     * most one timer job runs at a time.
     */
    fun startStreamTimer(remainingTime: Duration, eventId: String) {
        if (_isStreamPaused.value) return
        streamJob?.cancel()
        backgroundWithJob(Job().also { streamJob = it }) {
            // Whole seconds are used, so a 90.7-second remainder runs 90 ticks and the final tick
            // writes 0 seconds.
            var remainingTimeSec = remainingTime.inWholeSeconds

            while (remainingTimeSec > 0) {
                delay(1.seconds)
                remainingTimeSec--
                logbook.d { "Time remaining for stream selected: $remainingTimeSec secs" }
                _streamStatesByEvent.update { stateMap ->
                    if (stateMap[eventId] is TrialDataValidTrial) {
                        stateMap.plus(
                            eventId to TrialDataValidTrial(remainingTimeSec.seconds, Clock.System.now())
                        )
                    } else {
                        stateMap
                    }
                }
            }
            streamJob?.cancel()
        }
    }
    /**
     * Ignoring an event that is already active keeps its countdown from being restarted.
     */
    fun startStream(eventId: String) {
        if (_activeEventId.value == eventId) return
        // Clearing the pause flag first is required, since startStreamTimer returns at once while
        // the flag is still true.
        _isStreamPaused.value = false
        // Only a valid trial or a play action makes the event active; expired, paused and unknown
        // events leave the state untouched.
        val eventStreamData = _streamStatesByEvent.value[eventId]
        when(eventStreamData) {
            is TrialDataExpired -> {}
            is TrialDataValidTrial -> {
                _activeEventId.value = eventId
                trackStreamEvent(eventId, "stream_started")
                startStreamTimer(eventStreamData.remainingTime, eventId)
            }
            is VideoStreamingPauseAction -> {}
            is VideoStreamingPlayAction -> {
                _activeEventId.value = eventId
                trackStreamEvent(eventId, "stream_started")
            }
            null -> {}
        }
    }
    fun stopStream(eventId: String) {
        logbook.d { "Stream is expired. Stopping stream" }
        // With no active event this returns without pausing, cancelling the timer or saving any
        // time.
        if (_activeEventId.value != null) {
            logbook.d { "Stream is expired. Stopping stream" }
            _activeEventId.value = null
            // Setting the pause flag stops startStreamTimer from starting again until startStream
            // clears it.
            _isStreamPaused.value = true
            streamJob?.cancel()
            _streamStatesByEvent.update { item ->
                item.toMutableMap().also { localMap ->
                    val localVal = localMap[eventId]
                    if (localVal is TrialDataValidTrial) {
                        // Subtracts the seconds since the entry was last stamped; with 120 seconds
                        // stored 30 seconds ago, the event is saved with 90 seconds and a fresh
                        // timestamp.
                        val deltaInSeconds = Clock.System.now().epochSeconds.minus(localVal.timestamp.epochSeconds).absoluteValue
                        val deltaTrialTimeInSeconds = localVal.remainingTime.inWholeSeconds - deltaInSeconds
                        val remainingTime = deltaTrialTimeInSeconds.seconds
                        logbook.d { "Stream remaining time after pause: $remainingTime" }
                        localMap[eventId] = TrialDataValidTrial(remainingTime, Clock.System.now())
                    }
                }
            }
        }
    }
    /**
     * Requests fixtures with an empty list and replaces the stream list with the returned items; a
     * failed result leaves the current list as it was.
     */
    suspend fun loadFixtures() {
        streamingDataSource.getFixtures(listOf()).getOrNull()?.let { fixturesData ->
            _streamsState.update { fixturesData.items }
        }
    }
}
