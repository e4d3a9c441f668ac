/*
 * Builds a new DefaultStreamingSocketOperator on each call by passing along the injected
 * dependencies and the caller's coroutine scope. The operator runs in that scope, so its lifetime
 * follows the caller's.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.socket.SocketEngineProvider
import com.welbezo.shared.sportsbookstreamingsockets.domain.config.StreamingSocketConfigActions
import kotlinx.coroutines.CoroutineScope

class DefaultStreamingSocketFactory(
    private val authActions: AuthenticationDomainActions,
    private val lifecycleActions: LifecycleActions,
    private val socketEngineProvider: SocketEngineProvider,
    private val streamingSocketConfig: StreamingSocketConfigActions,
    private val parser: StreamingSocketResponseParser,
    private val config: StreamingSocketConfigActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : StreamingSocketFactory {

    override fun createSocketEngineProvider(
        scope: CoroutineScope
    ): StreamingSocketOperator {
        // streamingSocketConfig and config have the same type and go into separate places, so this
        // argument order must follow the operator's constructor.
        return DefaultStreamingSocketOperator(
            authActions,
            lifecycleActions,
            socketEngineProvider,
            parser,
            config,
            featureConfigDomainActions,
            streamingSocketConfig,
            scope
        )
    }
}
