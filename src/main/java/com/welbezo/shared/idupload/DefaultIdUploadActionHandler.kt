/*
 * Turns view inputs from the ID upload screen into client actions. A close click emits Close at
 * once. Next launches a coroutine in the supplied scope that looks up the provider, tracks a start
 * event with the provider's name, and then emits either a start action for that provider or an
 * unavailable banner.
 */
package com.welbezo.shared.idupload

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.idupload.usecase.GetIdUploadProviderUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DefaultIdUploadActionHandler(
    override var consumer: (IdUploadClientAction) -> Unit,
    private val scope: CoroutineScope,
    private val getIdUploadProviderUseCase: GetIdUploadProviderUseCase,
    private val analyticsActions: AnalyticsActions,
) : IdUploadActionHandler {

    override fun handleAction(input: IdUploadClientInput) {
        when (input) {
            IdUploadClientInput.CloseClicked -> emitAction(IdUploadClientAction.Close)
            IdUploadClientInput.Next -> {
                scope.launch {
                    val provider = getIdUploadProviderUseCase()
                    // The start event is tracked before any action is emitted, and it is tracked
                    // even when the provider is None.
                    analyticsActions.track(AnalyticEvents.IdUpload.Start.create(provider.name))
                    when (provider) {
                        IdUploadProvider.Dalratix -> {
                            emitAction(IdUploadClientAction.StartIdUpload(IdUploadProvider.Dalratix))
                        }
                        IdUploadProvider.IdComply -> {
                            emitAction(IdUploadClientAction.StartIdUpload(IdUploadProvider.IdComply))
                        }
                        IdUploadProvider.None -> emitAction(IdUploadClientAction.ShowBanner(IdUploadConstants.ERROR_UNAVAILABLE))
                    }
                }
            }
        }
    }
}
