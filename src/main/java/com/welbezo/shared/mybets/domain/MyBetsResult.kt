/*
 * Models my bets load outcomes; only Success and Loading carry bets, through HasBetData.
 */
package com.welbezo.shared.mybets.domain

import com.welbezo.shared.models.domain.bets.BetData

/**
 * @property betData - Retrieve bet data (if any) from any result type.
 */
sealed class MyBetsResult
{
    // Checks for HasBetData, so None and Failed give an empty list.
    val betData : List<BetData>
        get() = if (this is HasBetData) bets else emptyList()

    object None: MyBetsResult()
    data class Success(override val bets: List<BetData>, val nextLink: String? = null) : MyBetsResult(), HasBetData
    data class Loading(override val bets: List<BetData>, val refreshTriggeredManually:Boolean = false) : MyBetsResult(), HasBetData
    // Keeps nextLink but no bets.
    data class Failed(val failure: String? = null, val nextLink: String? = null): MyBetsResult()
}
