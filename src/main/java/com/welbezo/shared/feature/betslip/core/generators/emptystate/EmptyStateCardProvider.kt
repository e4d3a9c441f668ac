/*
 * Contract for building the empty-state card view. Its default instance is a
 * DefaultEmptyStateCardProvider, which EmptyStateCardGenerator uses unless another provider is
 * passed in.
 */
package com.welbezo.shared.feature.betslip.core.generators.emptystate

import com.welbezo.shared.betslip.core.domain.models.NoBetsItem
import com.welbezo.shared.commonui.components.ColumnComponentViewData

interface EmptyStateCardProvider {
    operator fun invoke(noBetsItem: NoBetsItem): ColumnComponentViewData

    companion object {
        val default: EmptyStateCardProvider = DefaultEmptyStateCardProvider()
    }
}
