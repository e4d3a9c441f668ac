package com.welbezo.market.updates;

import com.welbezo.market.updates.models.SubscribeRequest;

/**
 * The market subscription manager as the gateways hold it: requests handed to it are kept in
 * line with the socket subscriptions.
 */
public interface MarketUpdateEmitter {
    void syncSubscriptions(SubscribeRequest request);
}
