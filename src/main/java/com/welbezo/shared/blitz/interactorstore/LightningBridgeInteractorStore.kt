/*
 * Keeps one interactor with its bridge for the whole process, rebuilding it when a different event
 * id is requested, and keeps the latest betslip layout across rebuilds. spsConsumer is passed to
 * the factory, so BetslipLayout events routed to it update previousLayout.
 * getLightningBridgeInteractor then copies previousLayout onto the returned instance on every
 * call. clear drops the cached reference and resets the layout to zeros.
 */
package com.welbezo.shared.blitz.interactorstore

import com.welbezo.shared.blitz.LightningBetsInteractor
import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge
import com.welbezo.shared.blitz.SpsLayout
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEvent
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEventConsumer

object LightningBridgeInteractorStore {
    private var interactorWithBridge: LightningBetslipInteractorAndBridge? = null
    private var currentEventId: String? = null
    private var previousLayout = SpsLayout(0, 0, 0, 0)

    // Remembers the last betslip layout reported by the bridge
    private val spsConsumer = object : GeniusBridgeEventConsumer {
        override fun consume(event: GeniusBridgeEvent) {
            if (event is GeniusBridgeEvent.BetslipLayout) {
                previousLayout = SpsLayout(event.top, event.left, event.width, event.height)
            }
        }
    }

    fun clear() {
        interactorWithBridge = null
        previousLayout = SpsLayout(0, 0, 0, 0)
    }

    fun getLightningBridgeInteractor(
        eventId: String? = null,
        isDebug: Boolean = false
    ): LightningBetslipInteractorAndBridge {
        // The comparison includes null, so an instance built for a null id is replaced when a real
        // id is requested, and the reverse. The old interactor is stopped before the reference is
        // dropped.
        if (interactorWithBridge != null && eventId != currentEventId) {
            interactorWithBridge?.interactor?.stop()
            interactorWithBridge = null
        }

        // This local val shadows the property. The also block writes the property and the event
        // id, so later calls with the same id reuse this instance.
        val interactorWithBridge =
            interactorWithBridge
                ?: LightningBetsInteractor.getWithBridge(eventId, isDebug, spsConsumer).also {
                    interactorWithBridge = it
                    currentEventId = eventId
                }

        // apply the last known layout to the interactor
        interactorWithBridge.layout = previousLayout

        return interactorWithBridge
    }

}
