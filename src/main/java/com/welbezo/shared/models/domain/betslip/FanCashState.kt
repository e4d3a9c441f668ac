/*
 * Four constants describing the fan cash state: NO_CHANGE, INCREASE, DECREASE or EMPTY.
 */
package com.welbezo.shared.models.domain.betslip

enum class FanCashState {
    NO_CHANGE, INCREASE, DECREASE, EMPTY
}
