package com.welbezo.shared.darkly.configuration

/**
 * Returns the LaunchDarkly mobile key for the given environment; PROD and PREVIEW share one key.
 */
fun getMobileDarklyKeyForEnvironment(environment: LaunchDarklyEnvironment): String =
    when (environment) {
        // This when is exhaustive over the enum, so a new environment fails to compile until it
        // gets a key here.
        LaunchDarklyEnvironment.PROD, LaunchDarklyEnvironment.PREVIEW -> "YOUR_LAUNCHDARKLY_MOBILE_KEY_PROD"
        LaunchDarklyEnvironment.CERT -> "YOUR_LAUNCHDARKLY_MOBILE_KEY_CERT"
        LaunchDarklyEnvironment.TEST -> "YOUR_LAUNCHDARKLY_MOBILE_KEY_TEST"
        LaunchDarklyEnvironment.DEV -> "YOUR_LAUNCHDARKLY_MOBILE_KEY_DEV"
        LaunchDarklyEnvironment.DGE -> "YOUR_LAUNCHDARKLY_MOBILE_KEY_DGE"
    }
