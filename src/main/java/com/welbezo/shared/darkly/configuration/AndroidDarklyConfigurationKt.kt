/*
 * Resolves the mobile key by delegating to the shared per-environment lookup.
 */
package com.welbezo.shared.darkly.configuration

fun getKeyForEnvironment(environment: LaunchDarklyEnvironment): String =
    getMobileDarklyKeyForEnvironment(environment)
