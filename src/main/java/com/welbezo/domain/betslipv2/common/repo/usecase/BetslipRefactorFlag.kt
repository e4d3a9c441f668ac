/*
 * Cached settings record holding an enabled value and a marker serialized under the name
 * "override".
 */
package com.welbezo.domain.betslipv2.common.repo.usecase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetslipRefactorFlag(
    val enabled: Boolean,
    @SerialName("override") val overridden: Boolean = false
)
