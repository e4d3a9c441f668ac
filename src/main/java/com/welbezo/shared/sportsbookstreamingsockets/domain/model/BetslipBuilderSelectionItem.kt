/*
 * One serializable betslip selection: a required Long id plus three flags that default to false
 * when absent.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BetslipBuilderSelectionItem(
    val id: Long,
    val banker: Boolean = false,
    val eachWay: Boolean = false,
    val mostBalanced: Boolean = false
)
