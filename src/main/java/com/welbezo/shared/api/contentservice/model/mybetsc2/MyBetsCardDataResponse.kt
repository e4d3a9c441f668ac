/*
 * Serializable holder for an optional cashout result, read from the cashOutResult key and null
 * when that key is absent.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import com.welbezo.shared.api.ats.model.bets.CashoutResultResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyBetsCardDataResponse(
    @SerialName("cashOutResult")
    val cashoutResult: CashoutResultResponse? = null
)
