/*
 * Holds the provider use case and analytics shared by every handler it creates. On each call it
 * builds a new handler bound to the caller's consumer and coroutine scope, where the lookup for
 * Next will run.
 */
package com.welbezo.shared.idupload

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.idupload.usecase.GetIdUploadProviderUseCase
import kotlinx.coroutines.CoroutineScope

class IdUploadActionHandlerFactory(
    private val getIdUploadProviderUseCase: GetIdUploadProviderUseCase,
    private val analyticsActions :AnalyticsActions
) {
    operator fun invoke(
        consumer: (IdUploadClientAction) -> Unit,
        scope: CoroutineScope
    ): IdUploadActionHandler =
        DefaultIdUploadActionHandler(
            consumer = consumer,
            scope = scope,
            getIdUploadProviderUseCase = getIdUploadProviderUseCase,
            analyticsActions = analyticsActions
        )
}
