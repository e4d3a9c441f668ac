package com.welbezo.market.updates.datasource

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

interface EventsDataSource {
    /**
     * Fetches the events the requests name; a failed call gives an error without details.
     */
    suspend fun getEvents(requests: List<MarketUpdatesDataSourceBase>): DataResult<List<EventAtsSourceData>, Unit>
}
