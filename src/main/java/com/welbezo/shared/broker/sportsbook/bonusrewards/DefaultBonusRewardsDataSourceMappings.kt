package com.welbezo.shared.broker.sportsbook.bonusrewards

/**
 * Mapping holder registered for the bonus rewards broker; the data source maps the FanX response
 * inline, so nothing here is called yet.
 */
class DefaultBonusRewardsDataSourceMappings
