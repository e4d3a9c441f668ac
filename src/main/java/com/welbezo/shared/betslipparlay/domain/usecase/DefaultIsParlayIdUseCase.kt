/*
 * Treats an id as a parlay id if it contains "standard", "sgp" or "power" anywhere.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

class DefaultIsParlayIdUseCase : IsParlayIdUseCase {
    override fun invoke(id: String): Boolean =
        id.contains("standard") ||
            id.contains("sgp") ||
            id.contains("power")
}
