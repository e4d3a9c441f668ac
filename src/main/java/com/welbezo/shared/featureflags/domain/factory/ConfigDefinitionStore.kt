/*
 * Holds named config definitions bound to the injected factory, here one boolean flag that
 * defaults to false.
 */
package com.welbezo.shared.featureflags.domain.factory

class ConfigDefinitionStore(configSettingFactory: ConfigSettingFactory) {
    val enableClientImpressionsTracing = ConfigDefinition.BooleanConfigDefinition(
        key = "enable-client-impressions-tracing",
        defaultValue = false,
        factory = configSettingFactory
    )
}
