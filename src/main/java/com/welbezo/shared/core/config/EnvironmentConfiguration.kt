/*
 * Declares one operation for switching the active API environment.
 */
package com.welbezo.shared.core.config

/**
 * Environment Configuration Interface
 */
interface EnvironmentConfiguration {

    fun updateEnvironment(environment: com.welbezo.shared.core.config.ApiEnvironment)
}
