/*
 * Models a bet's cash-out state as a closed set of variants, each keyed by the bet's id. The
 * companion maps each CalculateCashoutItemResult case onto its matching variant, so a calculation
 * result becomes one uniform update item that keeps the same id.
 */
package com.welbezo.shared.cashout.domain.updates

import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult

sealed class CashoutUpdateItem(
    val betId: String
) {

    companion object {
        fun fromCalculateItemResult(
            result: CalculateCashoutItemResult
        ): CashoutUpdateItem {
            // This when is returned as an expression with no else branch, so it must cover every
            // result case; a new result case has to be mapped here before the code compiles.
            return when (result) {
                is CalculateCashoutItemResult.Available -> {
                    CashoutAvailable(
                        id = result.id,
                        newPrice = result.price
                    )
                }
                is CalculateCashoutItemResult.Failure.Suspended -> {
                    CashoutSuspended(
                        id = result.id
                    )
                }
                is CalculateCashoutItemResult.Failure.Unavailable -> {
                    CashoutUnavailable(
                        id = result.id
                    )
                }
                is CalculateCashoutItemResult.Failure.Ineligible -> {
                    CashoutIneligible(
                        id = result.id
                    )
                }
                is CalculateCashoutItemResult.Loading -> {
                    CashoutLoading(
                        id = result.id
                    )
                }
            }
        }
    }

    /**
     * Only this variant carries a price; every variant passes its own id up to the parent as
     * betId.
     */
    data class CashoutAvailable(
        val id: String,
        val newPrice: Double,
    ) : CashoutUpdateItem(
        betId = id
    )

    data class CashoutSuspended(
        val id: String,
    ) : CashoutUpdateItem(
        betId = id
    )

    data class CashoutLoading(
        val id: String,
    ) : CashoutUpdateItem(
        betId = id
    )

    data class CashoutUnavailable(
        val id: String,
    ) : CashoutUpdateItem(
        betId = id
    )

    data class CashoutIneligible(
        val id: String,
    ) : CashoutUpdateItem(
        betId = id
    )
}
