/*
 * Tracks the configurations of whichever provider the repository currently offers, and sends user
 * id changes to that provider. Both pipelines start in GlobalScope at construction, and no handle
 * is kept to cancel them. latestConfig holds a non-suspending snapshot, which setInitial seeds and
 * which provider switches and configuration emissions overwrite.
 */
package com.welbezo.shared.featureconfig.domain.usecase

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.repository.FeatureConfigurationRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class DefaultGetAvailableConfigurationsUseCase(
    repository: FeatureConfigurationRepository,

    // TODO should we just do userUpdates here? But then everyone who needs
    // this usecase also needs userUpdates?
    private val featureConfigAuthListener: FeatureConfigAuthListener,
    private val logbook: Logbook
) : GetAvailableConfigurationsUseCase {
    /**
     * Null until setInitial runs or the first provider arrives.
     */
    private val latestConfig = MutableStateFlow<AvailableConfigurations?>(null)

    init {
        // Forward user id updates to the current configuration provider
        GlobalScope.launch {
            // Each user id is paired with the current provider, and the old provider's listener is
            // dropped on a switch. Equal consecutive pairs are skipped, so the same id is not
            // re-sent to the same provider.
            repository.configurationProviders
                .flatMapLatest { authenticatedConfigurationProvider ->
                    featureConfigAuthListener.userIdUpdates.map {
                        authenticatedConfigurationProvider to it
                    }
                }
                .distinctUntilChanged()
                .onStart {
                    logbook.d { "Feature Config User Id Updated Start" }
                }
                .collect { (gatedFeatureConfigurationProvider, userId) ->
                    logbook.d { "Feature Config User Id Updated $userId" }

                    gatedFeatureConfigurationProvider.updateUserId(userId)
                }
        }
    }

    // Hot flow that replays the latest configurations to new collectors.
    override val configs: SharedFlow<AvailableConfigurations> =
        repository.configurationProviders
            .onEach {
                // Because this is set first, latestConfig changes on a provider switch even before
                // that provider emits.
                latestConfig.value = it.ensureFields()
            }.flatMapLatest {
                logbook.d { "Retrieving Configuration Provider $it" }
                // Collection of the old provider's configurations stops when a new provider
                // arrives.
                it.getConfigurations()
            }.onEach { configs ->
                latestConfig.value = configs
                // Eagerly starts upstream collection at construction, even with no subscribers.
                logbook.d { "Setting Configurations" }
            }.shareIn(GlobalScope, SharingStarted.Eagerly, 1)

    override fun latestConfig(): AvailableConfigurations? = latestConfig.value

    /**
     * Later provider switches or emissions overwrite this value, and it never reaches the configs
     * flow.
     */
    override fun setInitial(configs: AvailableConfigurations) {
        latestConfig.value = configs
    }
}
