/*
 * Gathers the impressions repository, analytics, impression actions, feature flags and device-id
 * settings store as constructor properties to satisfy ImpressionsDomainActions, with no behaviour
 * of its own.
 */
package unnamed

import com.welbezo.impressions.domain.actions.ImpressionActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions

internal class ImpressionsInteractor(
    override val impressionsRepository: ImpressionsRepository,
    override val analyticsActions: AnalyticsActions,
    override val impressionActions: ImpressionActions,
    override val featureFlagsDomainActions: FeatureFlagsDomainActions,
    override val deviceIdCacheStore: SettingsCacheStore,
) : ImpressionsDomainActions
