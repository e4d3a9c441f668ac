// Stand-in for LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk): flag change listener.
package com.launchdarkly.sdk.android

fun interface FeatureFlagChangeListener {
    fun onFeatureFlagChange(flagKey: String)
}
