/*
 * Holds optional campaign details; absent fields default to null, except steps, which defaults to
 * an empty list.
 */
package com.welbezo.shared.promotions.domain.data.source

data class CampaignDetailsDomainData(
    val bonusId: String? = null,
    val mastheadUrl: String? = null,
    val header: String? = null,
    val steps: List<String> = emptyList(),
    val reward: String? = null,
)
