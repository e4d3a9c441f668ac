/*
 * Exposes available configurations as a shared stream plus a nullable latest snapshot, and lets
 * callers seed an initial value.
 */
package com.welbezo.shared.featureconfig.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

import kotlinx.coroutines.flow.SharedFlow

interface GetAvailableConfigurationsUseCase
{
    val configs: SharedFlow<AvailableConfigurations>

    fun latestConfig(): AvailableConfigurations?

    fun setInitial(configs: AvailableConfigurations)
}
