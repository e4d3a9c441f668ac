/*
 * Applies batches of betslip updates to the available-bets inventory held by the store, routing
 * each update to the first registered driver whose update type matches it. A driver returns a new
 * inventory plus synchronous side-effect updates, which are applied recursively before the next
 * sibling update, with depth and total-count thresholds reported to analytics. Once a batch
 * finishes, the resulting inventory is persisted and returned from the store update. The
 * asynchronous entry points launch in the warehouse scope and take the shared mutex, while
 * deliverNow applies its batch directly.
 */
package com.welbezo.shared.betslip.core.domain

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.analytics.models.BetUpdateWarehouseStat
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.asDriverOutput
import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.betslip.core.domain.utils.BetsLogger
import com.welbezo.shared.core.analytics.ProcessSpan.Companion.toProcessSpan
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultBetUpdatesWarehouse(
    private val store: AvailableBetsStore,
    private val warehouseScope: CoroutineScope,
    private val drivers: MutableList<BetslipUpdateDriver<BetslipUpdate>>,
    private val availableBetsPersistence: AvailableBetsPersistence,
    private val analytics: CoreBetslipAnalyticsDelegate,
    private val betslipConfigProvider: BetslipConfigProvider,
) : BetUpdatesWarehouse {
    /**
     * Serializes deliveries started through delivery and queued side effects; deliverNow and
     * makeDelivery do not take it.
     */
    private val mutex = Mutex()

    /**
     * The whole batch, with every nested side-effect update, runs inside one store.update call,
     * and the lambda's result is the final inventory.
     */
    internal fun makeDelivery(betslipUpdates: Array<out BetslipUpdate>) {
        store.update { inventory ->
            applyUpdates(updates = betslipUpdates, inventory = inventory)
        }
    }

    private fun applyUpdates(
        updates: Array<out BetslipUpdate>,
        inventory: AvailableBetsInventory,
    ): AvailableBetsInventory {
        val warehouseConfig = betslipConfigProvider.betslipConfig.betWarehouseMonitoringConfig
        // Counts every update handled in this batch, side effects included; the recursive helper
        // shares and increments it.
        var cumulativeEventCount = 0
        // Recursion level of handleUpdates: the top-level batch runs at depth 1, its side effects
        // at depth 2, and so on.
        var depth = 0
        val updateLevelEventNames = updates.map { it.spanName }
        // Only start the top level span when it is always measured or one of the updates is measured
        if (warehouseConfig.spanConfig.alwaysMeasureParentSpan || (warehouseConfig.spanConfig.updatesToMeasure.toSet() intersect updateLevelEventNames.toSet()).isNotEmpty()) {
            analytics.startBetUpdateWarehouseSpan(SpanType.BET_UPDATES_WAREHOUSE_UPDATES_PROCESSED.toProcessSpan())
        }

        // Local function to allow recursive calls
        fun handleUpdates(
            pendingUpdates: Array<out BetslipUpdate>,
            inventory: AvailableBetsInventory,
            parentSpanName: String,
        ): AvailableBetsInventory {
            // Incremented before the empty check, so a call with nothing pending still counts a
            // level; every return path decrements it again.
            depth++

            // if there are no pending updates halt the recursion and return the inventory
            if (pendingUpdates.isEmpty()) {
                depth--
                return inventory
            }
            // If the require delivery state will have a greater depth than max depth discard the event and return the inventory
            else if (depth > warehouseConfig.maxDepth) {
                BetsLogger.log(
                    message = "Delivery update depth exceeded threshold of ${warehouseConfig.maxDepth} - cancelling ${pendingUpdates.size} pending updates"
                )
                analytics.trackBetUpdateWarehouseStats(
                    BetUpdateWarehouseStat.MaxDepthExceeded(
                        depthLimit = warehouseConfig.maxDepth,
                        droppedEventsSize = pendingUpdates.size,
                        startingEvent = updates.startingEventName()
                    )
                )
                depth--
                return inventory
            }

            // Checked on each non-empty call at or past the threshold, so a deep chain can report
            // several times in one batch.
            if (depth >= warehouseConfig.depthWarningLevelAmount) {
                analytics.trackBetUpdateWarehouseStats(
                    BetUpdateWarehouseStat.DepthWarningHit(
                        depthWarningThreshold = warehouseConfig.depthWarningLevelAmount,
                        currentDepth = depth,
                        startingEvent = updates.startingEventName()
                    )
                )
            }

            // Updates apply in array order, each seeing the inventory left by the previous one and
            // by all of that one's nested side effects.
            val nextInventory = pendingUpdates.fold(inventory) { accumulatedInventory, update ->
                val startingEventCount = cumulativeEventCount++
                if (warehouseConfig.spanConfig.updatesToMeasure.contains(update.spanName)) {
                    analytics.startBetUpdateWarehouseSpan(
                        update.spanName.toProcessSpan().copy(parentSpanName = parentSpanName)
                    )
                }
                // Only the first driver whose type matches is used, so the order drivers were
                // added decides precedence; with no match the inventory goes through
                // asDriverOutput unchanged.
                val driverResponse =
                    with(drivers.firstOrNull { it.deliveryUpdateType.isInstance(update) }) {
                        this?.handleUpdate(update, accumulatedInventory)
                            ?: accumulatedInventory.asDriverOutput()
                    }

                // Side effects apply right away, before the next sibling, under this update's
                // span. Example: A yields B and C; A moves the count 0 to 1, B 1 to 2, C 2 to 3,
                // so A's span stops with 3 and B's with 1.
                handleUpdates(
                    pendingUpdates = driverResponse
                        .synchronousSideEffectUpdates.toTypedArray(),
                    inventory = driverResponse.data,
                    parentSpanName = update.spanName
                ).also {
                    // Number of updates handled for this update, including its side effects
                    analytics.stopBetUpdateWarehouseSpan(
                        update.spanName,
                        cumulativeEventCount - startingEventCount
                    )
                }
            }
            depth--
            return nextInventory
        }
        // Only the recursion is timed; persistence and the closing span are outside the logged
        // duration.
        val (nextInventory, duration) = measureTimedValue {
            handleUpdates(
                pendingUpdates = updates,
                inventory = inventory,
                parentSpanName = SpanType.BET_UPDATES_WAREHOUSE_UPDATES_PROCESSED.operationName
            )
        }
        // Strictly greater: a batch handling exactly the threshold number of updates is not
        // reported.
        if (cumulativeEventCount > warehouseConfig.totalUpdatesWarningLevelAmount) {
            analytics.trackBetUpdateWarehouseStats(
                BetUpdateWarehouseStat.TotalEventsWarningHit(
                    totalWarningThreshold = warehouseConfig.totalUpdatesWarningLevelAmount,
                    currentEventTotal = cumulativeEventCount,
                    startingEvent = updates.startingEventName()
                )
            )
        }
        BetsLogger.log(
            message = "Update took ${duration.inWholeMilliseconds}ms"
        )
        // Persists the batch's final inventory before it is returned to the store update.
        availableBetsPersistence.persistStakesFromStore(nextInventory)

        analytics.stopBetUpdateWarehouseSpan(
            SpanType.BET_UPDATES_WAREHOUSE_UPDATES_PROCESSED.operationName,
            cumulativeEventCount
        )
        return nextInventory
    }

    /**
     * Lets queued side-effect updates take the same mutex as delivery.
     */
    private suspend fun deliver(update: BetslipUpdate) {
        mutex.withLock {
            makeDelivery(arrayOf(update))
        }
    }

    /**
     * Appended drivers rank after existing ones in the first-match lookup.
     */
    override fun addDrivers(vararg drivers: BetslipUpdateDriver<BetslipUpdate>) {
        this.drivers.addAll(drivers)
    }
    /**
     * Runs on the caller's coroutine without taking the mutex.
     */
    override suspend fun deliverNow(updates: Array<BetslipUpdate>) {
        makeDelivery(updates)
    }

    /**
     * Returns at once; the batch is applied later in warehouseScope once the mutex is free.
     */
    override fun delivery(vararg update: BetslipUpdate) {
        warehouseScope.launch {
            mutex.withLock {
                makeDelivery(update)
            }
        }
    }

    override fun sideEffect(vararg asynchronousSideEffect: AsynchronousSideEffect) {
        asynchronousSideEffect.forEach {
            when (it) {
                is AsynchronousSideEffect.QueuedBetslipUpdate -> {
                    warehouseScope.launch {
                        // A null delay delivers without waiting; each queued update goes through
                        // as its own one-item batch.
                        it.delay?.let { delay(it) }
                        deliver(it.update)
                    }
                }
                is AsynchronousSideEffect.SendFlyerCatalog -> {
                    warehouseScope.launch {
                        // Catalog sends run in their own coroutine and do not take the mutex.
                        store.sendCatalog(it.catalog)
                    }
                }
            }
        }
    }
}
