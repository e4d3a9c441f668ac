/*
 * Declares how a selection's source data is classified into a selection type name.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData

interface MapSelectionTypeUseCase {
    operator fun invoke(selectionAtsSourceData: SelectionAtsSourceData): SelectionTypeName
}
