/*
 * Maps each selection state to the bet state of the same name, and the when covers every constant,
 * so it needs no else branch.
 */
package com.welbezo.shared.models.domain.markets

fun SelectionStateName.toBetStateName(): BetStateName =
    when (this) {
        SelectionStateName.ACTIVE -> BetStateName.ACTIVE
        SelectionStateName.CLOSED -> BetStateName.CLOSED
        SelectionStateName.SUSPENDED -> BetStateName.SUSPENDED
        SelectionStateName.UNKNOWN -> BetStateName.UNKNOWN
    }
