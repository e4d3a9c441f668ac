package com.welbezo.shared.cards.domain.data.source.rewards

/**
 *  Raw data model for a reward item in source model.
 *
 *  @property rewardType is the type of the reward item
 */
class RewardsItemSourceData(
    val title: String,
    val icon: String,
    val rewardType: RewardItemType,
    val deeplink: String
)
