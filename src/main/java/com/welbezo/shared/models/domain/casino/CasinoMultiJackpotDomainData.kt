/*
 * Holds up to three jackpot title and id pairs; every field may be null.
 */
package com.welbezo.shared.models.domain.casino

data class CasinoMultiJackpotDomainData(
    val jackpotTitleOne: String?,
    val jackpotIdOne: String?,
    val jackpotTitleTwo: String?,
    val jackpotIdTwo: String?,
    val jackpotTitleThree: String?,
    val jackpotIdThree: String?
)
