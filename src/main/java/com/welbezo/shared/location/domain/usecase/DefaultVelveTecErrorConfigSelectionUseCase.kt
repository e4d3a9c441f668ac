/*
 * Picks which geo error screen template to show for a screen type, taken from the feature
 * configuration. The configuration is read again on every call, so each call sees the current
 * geoErrorScreensConfig.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenTemplateItem
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType

class DefaultVelveTecErrorConfigSelectionUseCase(
    private val configDomainActions: FeatureConfigDomainActions
) : VelveTecErrorConfigSelectionUseCase {

    override fun invoke(templateStatus: GeoErrorScreenType): GeoErrorScreenTemplateItem {
        val config = configDomainActions.configurations.geoErrorScreensConfig
        return when (templateStatus) {
            GeoErrorScreenType.GENERIC -> config.generic
            GeoErrorScreenType.LOCATIONPERMISSION -> config.locationPermission
            // If no device-location template is set, the location-permission template is used.
            GeoErrorScreenType.DEVICELOCATION -> config.deviceLocationServices ?: config.locationPermission
            // If no plugin-required template is set, the unavailable template is used.
            GeoErrorScreenType.PLUGINREQUIRED -> config.pluginRequired ?: config.unavailable
            // UNKNOWN uses the unavailable template, which keeps this when exhaustive without an
            // else branch.
            GeoErrorScreenType.UNAVAILABLE,  GeoErrorScreenType.UNKNOWN-> config.unavailable
        }
    }
}
