/*
 * Resolves the reality check interval from a local value when one is present, otherwise from the
 * data source. Updates go to the data source first and are copied locally only when they succeed.
 */
package com.welbezo.shared.limits.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.RealityCheckIntervalLocalRepository

internal class DefaultRealityCheckDomainActions(
    private val realityCheckIntervalLocalRepository: RealityCheckIntervalLocalRepository,
    private val dataSource: LimitsDataSource,
) : RealityCheckDomainActions {
    /**
     * accountId reaches only the data source, so a stored local value wins for any account passed.
     */
    override suspend fun getRealityCheckInterval(accountId: String?): Int {
        // the locally stored interval takes precedence over the data source
        return realityCheckIntervalLocalRepository.interval ?: dataSource.getRealityCheckInterval(accountId)
    }

    override suspend fun setRealityCheckInterval(interval: Int): DataResult<Unit, Unit> {
        val result = dataSource.updateRealityCheckInterval(interval)

        // On failure the local interval is left unchanged.
        return result.onSuccess {
            realityCheckIntervalLocalRepository.setInterval(interval)
        }
    }
}
