/*
 * Contract for resolving a ConfigDefinition once or as a Flow; either result may be null.
 */
package com.welbezo.shared.featureflags.domain.factory

import kotlinx.coroutines.flow.Flow

interface ConfigSettingFactory {
    suspend fun <T> getConfigValue(config: ConfigDefinition<T>): T?
    fun <T> getConfigFlow(config: ConfigDefinition<T>): Flow<T?>
}
