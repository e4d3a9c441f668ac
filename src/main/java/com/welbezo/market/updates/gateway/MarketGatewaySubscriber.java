package com.welbezo.market.updates.gateway;

public interface MarketGatewaySubscriber {}
