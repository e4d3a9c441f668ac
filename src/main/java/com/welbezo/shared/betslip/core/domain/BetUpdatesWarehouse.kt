/*
 * Defines the contract for pushing betslip updates and asynchronous side effects to a set of
 * drivers, and the Builder that assembles the default implementation. The Builder creates a fixed
 * set of drivers that share persistence, analytics, the socket source and the dataSync callback.
 * It passes them to DefaultBetUpdatesWarehouse and then adds four offer-related drivers. Those
 * four must be created after the warehouse, because their side-effect callbacks call back into
 * that same instance.
 */
package com.welbezo.shared.betslip.core.domain

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.drivers.BetErrorsUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.BetStatusDriver
import com.welbezo.shared.betslip.core.domain.drivers.BetslipSocketStatusUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.ClearBetslipDriver
import com.welbezo.shared.betslip.core.domain.drivers.ParlayBetStructureDriver
import com.welbezo.shared.betslip.core.domain.drivers.StraightBetStructureDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.AcceptOddsDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetRemovalDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetStakeLimitsUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.ClearWagersUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.FancashDeliveryDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.MaxBetsUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.OfferEligibilityDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.OfferOptInResultDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.OffersUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.ToggleOfferUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds.OddsUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.stake.StakeDriver
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate

import kotlinx.coroutines.CoroutineScope

interface BetUpdatesWarehouse {
    /**
     * Takes one or more updates as a vararg and is not suspending, unlike deliverNow, which takes
     * an array and must be called from a coroutine.
     */
    fun delivery(vararg update: BetslipUpdate)

    /**
     * Adds drivers to the warehouse.
     */
    fun addDrivers(vararg drivers: BetslipUpdateDriver<BetslipUpdate>)

    /**
     * Delivers the updates without delay.
     */
    suspend fun deliverNow(updates: Array<BetslipUpdate>)

    /**
     * Delivers asynchronous side effects.
     */
    fun sideEffect(vararg asynchronousSideEffect: AsynchronousSideEffect)

    /**
     * The internal constructor limits creation to this module. stakeCalculator is not stored as a
     * property; it is only read when StakeDriver is constructed in the initializer below.
     */
    class Builder internal constructor(
        stakeCalculator: StakeCalculator,
        private val store: AvailableBetsStore,
        private val availableBetsPersistence: AvailableBetsPersistence,
        private val scope: CoroutineScope,
        private val analytics: CoreBetslipAnalyticsDelegate,
        private val updateSource: BetslipSocketSource,
        private val betslipConfigProvider: BetslipConfigProvider,
        private val dataSync: (BetslipCoreDataSyncUpdate) -> Unit,
    ) {

        // Built once per Builder instance. Calling build twice copies this list each time, but
        // both warehouses then hold the same driver objects.
        private val singleStopDrivers =
            listOf(
                StraightBetStructureDriver(dataSync),
                ParlayBetStructureDriver(dataSync, analytics),
                StakeDriver(stakeCalculator, availableBetsPersistence, analytics),
                FancashDeliveryDriver(),
                OddsUpdateDriver(),
                ClearWagersUpdateDriver(analytics, availableBetsPersistence),
                BetRemovalDriver(updateSource, availableBetsPersistence, analytics, dataSync),
                BetStakeLimitsUpdateDriver(),
                AcceptOddsDriver(),
                BetslipSocketStatusUpdateDriver(),
                BetStatusDriver(),
                ClearBetslipDriver(availableBetsPersistence, dataSync),
                OfferOptInResultDriver(),
                BetErrorsUpdateDriver(),
            )

        // Each driver is declared for its own update subtype. Generics are erased, so this cast to
        // BetslipUpdateDriver<BetslipUpdate> is not checked at runtime and only silences the
        // compiler.
        @Suppress("UNCHECKED_CAST")
        fun build(): BetUpdatesWarehouse {
            // toMutableList makes a fresh list, so anything the warehouse later adds to its
            // drivers does not touch singleStopDrivers.
            val warehouse =
                DefaultBetUpdatesWarehouse(
                    store = store,
                    warehouseScope = scope,
                    drivers = singleStopDrivers.toMutableList() as MutableList<BetslipUpdateDriver<BetslipUpdate>>,
                    betslipConfigProvider = betslipConfigProvider,
                    availableBetsPersistence = availableBetsPersistence,
                    analytics = analytics,
                )
            // Every lambda captures the warehouse created above and forwards its update to
            // warehouse.sideEffect. Each of these four drivers therefore reports asynchronous
            // results back into the same warehouse that dispatches to it.
            val drivers = arrayOf(
                OffersUpdateDriver(asyncSideEffect = { update -> warehouse.sideEffect(update) }),
                OfferEligibilityDriver(asyncSideEffect = { update -> warehouse.sideEffect(update) }),
                ToggleOfferUpdateDriver(asyncSideEffect = { update -> warehouse.sideEffect(update) }),
                MaxBetsUpdateDriver(asyncSideEffect = { update -> warehouse.sideEffect(update) }),
            )
            // The spread operator passes the array elements as the vararg; the cast is unchecked
            // for the same erasure reason as above.
            warehouse.addDrivers(*(drivers as Array<BetslipUpdateDriver<BetslipUpdate>>))
            // The returned warehouse holds both the single-stop drivers and the four offer drivers
            // registered just above.
            return warehouse
        }
    }
}

// Simple class name of the first update, or an empty string when there is none.
internal fun Array<out BetslipUpdate>.startingEventName(): String =
    firstOrNull()?.let { it::class.simpleName } ?: ""
