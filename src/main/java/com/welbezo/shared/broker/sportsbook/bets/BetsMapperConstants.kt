/*
 * Holds the raw string values for bet statuses, the cash-out settlement kind, and the betslip
 * message type and icon codes used by the sportsbook bets mapping. Each value is a compile-time
 * constant, so matching code compares these exact strings.
 */
package com.welbezo.shared.broker.sportsbook.bets

object BetsMapperConstants {
    const val BET_STATUS_PENDING = "PENDING"
    const val BET_STATUS_CANCELLED = "CANCELLED"
    const val BET_STATUS_HAL_WIN = "HALF_WIN"
    const val BET_STATUS_HALF_LOSE = "HALF_LOSE"
    const val BET_STATUS_BLOCKED = "BLOCKED"
    const val BET_STATUS_IN_NEGOTIATION = "IN_NEGOTIATION"
    const val BET_STATUS_PENDING_CASHOUT = "PENDING_CASHOUT"
    const val BET_STATUS_RESULTING = "RESULTING"
    const val BET_STATUS_EXPIRED = "EXPIRED"
    const val BET_STATUS_NOTSET = "NOT_SET"
    const val BET_STATUS_OPEN = "OPEN"
    const val BET_STATUS_CLOSED = "CLOSED"
    const val BET_STATUS_WIN = "WIN"
    const val BET_STATUS_LOSE = "LOSE"
    const val BET_STATUS_PUSH = "PUSH"
    const val BET_STATUS_VOID = "VOID"
    const val BET_STATUS_PAID = "PAID"
    /**
     * The cash-out settlement value is spelled with an underscore, unlike the bare status names
     * above.
     */
    const val CASHOUT_SETTLEMENT = "CASH_OUT"
    const val BETSLIP_MESSAGE_TYPE_FANCASH = "FANCASH"
    const val BETSLIP_MESSAGE_ICON_FANCASH = "FANCASH"
    const val BETSLIP_MESSAGE_ICON_BONUS_BET = "BONUS_BET"
}
