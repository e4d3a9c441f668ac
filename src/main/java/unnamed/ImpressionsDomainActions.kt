package unnamed

import com.welbezo.impressions.domain.actions.ImpressionActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions

/**
 * What the card dealer holds for impressions: the repository, analytics, the impression actions
 * (whose dispatcher runs the jobs), feature flags and the device-id store.
 */
interface ImpressionsDomainActions {
    val impressionsRepository: ImpressionsRepository
    val analyticsActions: AnalyticsActions
    val impressionActions: ImpressionActions
    val featureFlagsDomainActions: FeatureFlagsDomainActions
    val deviceIdCacheStore: SettingsCacheStore
}
