/*
 * Reads the permission screens config as the JSON flag under CONFIG_KEY. Any exception, missing
 * configuration provider or missing flag returns null to the caller.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreensConfig

class DefaultRetrieveOnboardingConfigUseCase(
	private val configurationContract: FeatureConfigurationContract,
	private val paramProviders: List<FeatureConfigurationParamsProvider>,
) : RetrieveOnboardingConfigUseCase {

	companion object {
		private const val CONFIG_KEY = "app-permissions-screens-config"
	}

	override suspend operator fun invoke(): AppPermissionScreensConfig? = runCatching {
		// Params from every provider go into one map: null results are skipped, and a later
		// provider overwrites a key already set by an earlier one.
		val params = buildMap {
			paramProviders.forEach { provider ->
				provider.provide()?.let { params ->
					putAll(params)
				}
			}
		}

		val configProvider = configurationContract.getConfigurationProvider(null, null, params).getOrNull()

		configProvider?.getJsonFlag(CONFIG_KEY, AppPermissionScreensConfig.serializer())
	}.getOrNull()
}
