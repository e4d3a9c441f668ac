package com.welbezo.shared.broker.betslip

import com.welbezo.shared.betslip.core.domain.models.BetStake
import kotlinx.serialization.Serializable

// wrapper class used to adapt the map to our serialization requirements
@Serializable data class StakesMapWrapper(val betIdToStakeMap: Map<String, BetStake>)
