/*
 * Exposes the feature config actions it is given; the data source parameter is not stored as a
 * property.
 */
package com.welbezo.domain.datavisualization.repo

import com.welbezo.domain.datavisualization.data.DataVisualizationSource
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class TrackerRepository(
    trackerDataSource: DataVisualizationSource,
    val featureConfigDomainActions: FeatureConfigDomainActions
)
