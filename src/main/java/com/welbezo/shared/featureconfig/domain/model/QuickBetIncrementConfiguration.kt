/*
 * Serializable config that carries a list of integer quick-bet increment values.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class QuickBetIncrementConfiguration(val quickBetIncrementValues: List<Int>)
