/*
 * Describes one reward row with an id, an icon choice and a label.
 */
package com.welbezo.shared.pbmigration.model

data class RewardsItemViewData(
    val id: String,
    val icon: RewardIcon,
    val label: String
)
