/*
 * Takes one batch of socket updates. When the subscription lifecycle is active and health
 * monitoring is enabled, it replaces any running inactivity check with a new one in a background
 * job. Subscription updates in the batch are published through the syncer's update trigger. All
 * other updates are grouped by runtime class, and selection, market and event updates are merged
 * per id. The result goes to the market store in a single ApplyUpdates action.
 */
package com.welbezo.market.updates

import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.featureconfig.domain.model.SocketHealthMonitoringConfig
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import kotlinx.coroutines.SupervisorJob

/**
 * Processes a single batch of socket updates: restarts socket health monitoring while the
 * lifecycle is active, publishes subscription updates and dispatches the remaining data
 * updates, merged per id, to the market store.
 */
internal class SocketUpdatesProcessor(private val syncer: SubscriptionSyncer) {

    fun process(updates: List<SportsbookDataUpdate>) {
        timedLog("MSM: Received Socket Updates ${updates.size}")
        if (syncer.subscriptionLifecycleState.isActiveLifecycleState()) {
            with(syncer.trackSocketHealthUseCase) {
                val activeSubscriptions = syncer.buildSubscriptions()
                // When configurations are not loaded, a default-constructed config is used, so
                // monitoring then depends on that default's enabled value.
                val config = featureConfigActions.configurationsNullable?.socketHealthMonitoringConfig
                    ?: SocketHealthMonitoringConfig()

                if (config.enabled) {
                    // Cancelling the previous job before storing the new one makes every received
                    // batch restart the inactivity check, so this path keeps at most one check
                    // running.
                    inactivityJob?.cancel()
                    val job = SupervisorJob()
                    inactivityJob = job

                    backgroundWithJob(job) {
                        InactivityCheck(
                            config = config,
                            subscriptionModel = activeSubscriptions,
                            trackSocketHealthUseCase = this@with,
                        ).process()
                    }
                }
            }
        }

        // Subscription updates
        val subscriptionUpdateEvents =
            updates.filterIsInstance<SportsbookDataUpdate.Subscriptions>().takeIfNotEmpty()
        subscriptionUpdateEvents?.let {
            // The trigger is only assigned when the batch holds at least one subscription update,
            // so a batch without them leaves the last published value in place.
            syncer.updateTrigger.value = it
        }

        // Data updates
        val updatesToDispatch = updates
            .filterNot { it is SportsbookDataUpdate.Subscriptions }
            .groupBy { it::class }
            .map { socketUpdates ->
                val merger = syncer.socketUpdateMerger
                // Keys are runtime subclasses, so each branch matches that exact class, and any
                // other class passes through unmerged.
                when (socketUpdates.key) {
                    SportsbookDataUpdate.SelectionUpdate::class -> {
                        socketUpdates.value
                            .groupBy { (it as? SportsbookDataUpdate.SelectionUpdate)?.id }
                            .map {
                                // Each id group is merged into one entry; for example, selection
                                // ids 1, 1, 2 give two merger calls and two results.
                                merger.fillSelectionInfoUseCase(
                                    it.value.filterIsInstance<SportsbookDataUpdate.SelectionUpdate>(),
                                )
                            }
                    }

                    SportsbookDataUpdate.MarketUpdate::class -> {
                        socketUpdates.value
                            .groupBy { (it as? SportsbookDataUpdate.MarketUpdate)?.id }
                            .map {
                                merger.fillMarketInfoUseCase(
                                    it.value.filterIsInstance<SportsbookDataUpdate.MarketUpdate>(),
                                )
                            }
                    }

                    SportsbookDataUpdate.EventUpdate::class -> {
                        socketUpdates.value
                            .groupBy { (it as? SportsbookDataUpdate.EventUpdate)?.id }
                            .map {
                                merger.fillEventInfoUseCase(
                                    it.value.filterIsInstance<SportsbookDataUpdate.EventUpdate>(),
                                )
                            }
                    }

                    else -> socketUpdates.value
                }
            }
        // Flatten grouped updates
            .flatten()

        // The action is dispatched even when the list is empty, for example when the batch held
        // only subscription updates.
        syncer.marketStore.dispatch(MarketStoreActions.ApplyUpdates(updatesToDispatch))
    }
}
