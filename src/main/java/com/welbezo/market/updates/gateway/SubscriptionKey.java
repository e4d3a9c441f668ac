/*
 * Declares an abstract key that exposes a subscription id and its page codes, which subclasses
 * supply.
 */
package com.welbezo.market.updates.gateway;

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes;

public abstract class SubscriptionKey {

    public abstract String subscriptionId();

    public abstract EventSubscriptionPageCodes pageCodes();

}
