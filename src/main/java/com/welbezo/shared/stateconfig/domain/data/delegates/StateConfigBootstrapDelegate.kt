/*
 * Runs one bootstrap step that fetches the state configuration for the request's region code and,
 * on success, saves it into the shared in-memory state. The result is chained in order: store the
 * config, log, then map to a success value; a failure is logged and mapped to an error instead.
 */
package com.welbezo.shared.stateconfig.domain.data.delegates

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.bootstrap.BootstrapDelegateError
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.bootstrap.BootstrapDelegateSuccess
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.stateconfig.domain.data.repository.StateConfigurationState
import com.welbezo.shared.stateconfig.domain.data.source.StateConfigDataSource

/**
 * Bootstrap step: loads the state config for the request's region and stores it in the in-memory state.
 */
class StateConfigBootstrapDelegate(
    private val state: StateConfigurationState,
    private val source: StateConfigDataSource,
    private val logbook: Logbook,
) : BootstrapDelegate {

    /**
     * Because onSuccess runs before mapSuccess, the config is already written into state when the
     * success value is built.
     */
    override suspend fun bootstrap(request: BootstrapDelegateRequest): DataResult<BootstrapDelegateSuccess, BootstrapDelegateError> =
        source.getConfig(regionCode = request.regionCode)
            .onSuccess { config ->
                state.setConfig(config)
            }
            .mapSuccess {
                logbook.d { "State Config Bootstrap Step Succeeded" }
                // A successful load always reports success.
                BootstrapDelegateSuccess(success = true)
            }
            .mapError { error: Boolean? ->
                logbook.d { "State Config Bootstrap Step Failed" }
                // The source's error is a nullable Boolean, and null counts as false, so
                // shouldReload is true only when the source reports true.
                BootstrapDelegateError(null, shouldReload = error ?: false)
            }
}
