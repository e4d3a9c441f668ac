package com.welbezo.shared.featureconfig.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

import kotlinx.coroutines.flow.q1

interface GetAvailableConfigurationsUseCase
{
    val configs: q1<AvailableConfigurations?>

    // Non-suspending read, nullable like configs, so callers must handle null.
    fun latestConfig(): AvailableConfigurations?

    fun setInitial(configs: AvailableConfigurations)
}
