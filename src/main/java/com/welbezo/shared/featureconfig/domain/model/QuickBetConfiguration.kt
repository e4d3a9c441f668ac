/*
 * Serializable config that carries a list of integer quick-bet values.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class QuickBetConfiguration(val quickBetValues: List<Int>)
