/*
 * Turns a shared ApiEnvironment change into the matching CasinoCmsEnvironment and stores it on the
 * CMS configuration, replacing its DEV default; each value maps to the enum entry of the same
 * name.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.EnvironmentConfiguration

public class CasinoCmsEnvironmentConfigActions(
    private val config: CasinoCmsEnvironmentConfiguration
) : EnvironmentConfiguration {
    override fun updateEnvironment(environment: ApiEnvironment) {
        // There is no else branch, so a new ApiEnvironment value fails to compile until it is
        // mapped here.
        config.environment = when (environment) {
            ApiEnvironment.DEV -> CasinoCmsEnvironment.DEV
            ApiEnvironment.TEST -> CasinoCmsEnvironment.TEST
            ApiEnvironment.CERT -> CasinoCmsEnvironment.CERT
            ApiEnvironment.DGE -> CasinoCmsEnvironment.DGE
            ApiEnvironment.PROD -> CasinoCmsEnvironment.PROD
            ApiEnvironment.INF_DEV -> CasinoCmsEnvironment.INF_DEV
            ApiEnvironment.PREVIEW -> CasinoCmsEnvironment.PREVIEW
        }
    }
}
