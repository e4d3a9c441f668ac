/*
 * When removeAltLines is set, events that are not in play lose each market that has a line but is
 * not the most balanced; all other events are returned as they are.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData

class AltLinesFilter(
  private val removeAltLines: Boolean
) {
  suspend operator fun invoke(it: List<EventAtsSourceData>): List<EventAtsSourceData> {
    return it.map { eventAtsSourceData ->
      return@map if (removeAltLines && !eventAtsSourceData.inplay) {
        eventAtsSourceData.copy(
          markets = eventAtsSourceData.markets.filter { market: MarketAtsSourceData ->
            return@filter !(market.line != null && market.mostBalanced == false)
          }
        )
      } else eventAtsSourceData
    }
  }
}
