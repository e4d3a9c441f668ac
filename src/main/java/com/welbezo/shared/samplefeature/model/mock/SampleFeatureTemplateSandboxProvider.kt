/*
 * Builds this feature's sandbox group: a "Sample Feature" group with one "Templates" subgroup
 * holding two SandboxItems, the favorited and the non-favorited sample, each labelled and tagged
 * with the view data class name.
 */
package com.welbezo.shared.samplefeature.model.mock

import com.welbezo.shared.samplefeature.model.SampleFavoriteItemViewData
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

class SampleFeatureTemplateSandboxProvider {

    fun provide(): com.welbezo.templates.domain.models.SandboxGroup {
        return createSandboxGroup("Sample Feature") {
            addSubgroup("Templates") {
                items.add(
                    SandboxItem(
                        SampleFeatureDebugTemplates().favoritedItem,
                        "Favorite Item",
                        SampleFavoriteItemViewData::class.simpleName ?: ""
                    )
                )
                items.add(
                    SandboxItem(
                        SampleFeatureDebugTemplates().notFavoritedItem,
                        "Non Favorite Item",
                        SampleFavoriteItemViewData::class.simpleName ?: ""
                    )
                )
            }
        }
    }

}
