/*
 * Treats an id as a teaser id when it contains either listed substring, case-sensitively.
 */
package com.welbezo.shared.betslipteaser.domain.usecase

class DefaultIsTeaserIdUseCase: IsTeaserIdUseCase {
    private val teaserIds = setOf("NBA", "NFL")
    override fun invoke(id: String): Boolean {
        return teaserIds.any { id.contains(it) }
    }
}
