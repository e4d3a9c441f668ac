/*
 * Holds a file-private name for the milestone market group.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

private const val MILESTONE_MARKET_GROUP_NAME = "Milestones"
