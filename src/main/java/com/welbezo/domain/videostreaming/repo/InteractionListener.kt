/*
 * Emits banner outcomes into the collector only when a token-renewal stream id is given; with a
 * null id it emits nothing and returns. Interaction signals are combined with the available
 * feature configurations, and each combined value is shown through RgBannerNotifier.
 */
package com.welbezo.domain.videostreaming.repo

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun VideoStreamingRepository.interactionListener(
    streamVisibilityFlow: FlowCollector<Unit>,
    tokenRenewalStreamId: String?
) {
    val rgBannerFlow = if (tokenRenewalStreamId == null) emptyFlow()
    else {
        // The onStart seed lets combine fire as soon as configurations arrive, without waiting for
        // a first interaction.
        val interactionSignalFlow = keepAliveRepository.listenForInteractions
            .onStart { emit(Unit) }
            .combine(featureConfigActions.availableConfigurations(), InitStreamingConfigurationsPassthrough()::pass)

        // mapLatest cancels an unfinished show call when a newer combined value arrives.
        interactionSignalFlow.mapLatest { RgBannerNotifier(this).show(it) }
    }
    streamVisibilityFlow.emitAll(rgBannerFlow)
}
