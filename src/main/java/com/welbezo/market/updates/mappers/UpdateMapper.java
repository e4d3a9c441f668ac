package com.welbezo.market.updates.mappers;

import com.welbezo.market.updates.models.SportingEventMarkets;
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData;

/**
 * Maps an event from the socket source into the event, markets and selections the stores hold.
 */
public interface UpdateMapper {

    SportingEventMarkets map(EventAtsSourceData events);
}
