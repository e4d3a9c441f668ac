/*
 * Contract that picks a GeoErrorScreenTemplateItem for a given GeoErrorScreenType. Its invoke
 * operator lets it be called like a function.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenTemplateItem
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType

interface VelveTecErrorConfigSelectionUseCase {
    operator fun invoke(
        templateStatus: GeoErrorScreenType
    ): GeoErrorScreenTemplateItem
}
