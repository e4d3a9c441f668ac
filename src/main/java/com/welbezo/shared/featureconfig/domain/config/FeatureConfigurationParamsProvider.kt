/*
 * Contract for sources of string parameters; provide may return null.
 */
package com.welbezo.shared.featureconfig.domain.config

interface FeatureConfigurationParamsProvider {
    fun provide(): Map<String, String>?
}
