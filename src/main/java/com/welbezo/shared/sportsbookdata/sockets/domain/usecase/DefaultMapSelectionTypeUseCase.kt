/*
 * Maps a selection payload to a SelectionTypeName: two type codes are classified from the sign in
 * the name, and all other types are looked up case-insensitively in each constant's typeNames.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData

class DefaultMapSelectionTypeUseCase : MapSelectionTypeUseCase {
    override fun invoke(selectionAtsSourceData: SelectionAtsSourceData):
            SelectionTypeName {
        //process favorites and underdogs
        if (selectionAtsSourceData.type == "BH" || selectionAtsSourceData.type == "AH") {
            // The first space-separated token decides: "-3.5 Home" gives FAVORITE, while "+3.5
            // Home" or an empty name gives UNDERDOG.
            return if (selectionAtsSourceData.name.split(" ").firstOrNull()
                    .orEmpty().contains("-")
            ) {
                SelectionTypeName.FAVORITE
            } else {
                SelectionTypeName.UNDERDOG
            }
        }

        // The first constant in declaration order wins, and no match gives DEFAULT.
        return SelectionTypeName.values().find {
            it.typeNames.map { nameString ->
                nameString.lowercase()
            }.contains(selectionAtsSourceData.type.lowercase())
        } ?: SelectionTypeName.DEFAULT
    }
}
