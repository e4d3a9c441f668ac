/*
 * Requires implementers to expose one read-only featureFlags value of type FeatureFlagsDomainData.
 */
package com.welbezo.shared.featureconfig.domain.actions

interface FeatureFlagsDomainActions {
    val featureFlags: FeatureFlagsDomainData
}
