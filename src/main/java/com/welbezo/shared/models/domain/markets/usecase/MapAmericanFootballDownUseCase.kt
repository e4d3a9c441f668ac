/*
 * As a functional interface, a lambda can supply the mapping from a down string to
 * AmericanFootballDown.
 */
package com.welbezo.shared.models.domain.markets.usecase

import com.welbezo.shared.models.domain.markets.AmericanFootballDown

fun interface MapAmericanFootballDownUseCase {
    operator fun invoke(down: String): AmericanFootballDown
}
