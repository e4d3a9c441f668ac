package com.welbezo.shared.darkly.configuration

/**
 * Android uses the shared mobile key table for every environment.
 */
actual fun getKeyForEnvironment(environment: LaunchDarklyEnvironment): String =
    getMobileDarklyKeyForEnvironment(environment)
