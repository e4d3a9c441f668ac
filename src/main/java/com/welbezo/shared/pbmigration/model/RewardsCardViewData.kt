/*
 * Holds a rewards card's title, subtitle and the reward rows it lists.
 */
package com.welbezo.shared.pbmigration.model

data class RewardsCardViewData(
    val title: String,
    val subtitle: String,
    val rewards: List<RewardsItemViewData>
)
