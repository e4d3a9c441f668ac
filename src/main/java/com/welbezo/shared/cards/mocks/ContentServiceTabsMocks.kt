package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.TabNavigationContent

object ContentServiceTabsMocks {
    /**
     * Each tab set is built once, when EventTabs is first accessed. Every getter returns that same
     * instance, so the MIXED set does not change between calls.
     */
    object EventTabs {
        private val pregame1Event: TabNavigationContent =
            generateEventTabs(numberOfEvents = 1, state = EventState.PREGAME).toTabNavigationContent()
        private val pregame3Events: TabNavigationContent =
            generateEventTabs(numberOfEvents = 3, state = EventState.PREGAME).toTabNavigationContent()
        private val pregame: TabNavigationContent = generateEventTabs(numberOfEvents = 10, state = EventState.PREGAME).toTabNavigationContent()
        private val live: TabNavigationContent = generateEventTabs(numberOfEvents = 10, state = EventState.LIVE).toTabNavigationContent()
        private val randomMixedEventStates: TabNavigationContent = generateEventTabs(numberOfEvents = 10, state = EventState.MIXED).toTabNavigationContent()

        fun getPregame1Event() = pregame1Event

        fun getPregame3Events() = pregame3Events

        fun getPregame() = pregame

        fun getLive() = live

        fun getRandomMixedEventStates() = randomMixedEventStates
    }
}
