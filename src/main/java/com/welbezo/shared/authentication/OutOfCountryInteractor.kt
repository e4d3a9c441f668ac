/*
 * Shows the out-of-country block screen. At construction it looks up the last Cloudflare error id
 * from the authentication repository in the feature config's mappings. It then emits one loaded
 * view state holding that message, or a fixed US-only fallback, and a FAQ button. The screen data
 * starts as Loading and is bound to the interactor's view-model scope. The FAQ button sends
 * GoToFAQ to the handler, which is built from the same dependencies.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.Unit
import kotlinx.coroutines.flow.flowOf

class OutOfCountryInteractor(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val authenticationRepository: AuthenticationRepository,
) : ActionsScreenDataCoreInteractor<OutOfCountryViewData, OutOfCountryActions, OutOfCountryInputActions>(
        OutOfCountryActions.NoAction,
    ) {
    companion object : ActionsCoreInteractorProvider<OutOfCountryInteractor, OutOfCountryActions>(
        OutOfCountryInteractor::class,
    )

    override val screenViewData: CorePublisher<ViewState<OutOfCountryViewData, Unit>>
    /**
     * This is declared above the init block because Kotlin runs property initializers and init
     * blocks in source order, so it must already be set when init reads it.
     */
    private val config = featureConfigDomainActions.configurations.cloudflareConfig

    init {
        // When no mapping id equals the last recorded error, the fallback text is used.
        val outOfCountryMessage =
            config.mappings.find { it.id == authenticationRepository.lastCloudflareError }?.value
                ?: "You must be in the United States to use this app. If you're seeing this and think you shouldn't be, please reach out to support"
        // This is a one-element flow, so the screen goes from Loading to a single Loaded state and
        // does not react to later errors.
        screenViewData =
            flowOf(
                OutOfCountryViewData(
                    subtitle = outOfCountryMessage,
                    button =
                        ButtonTemplates().active(featureConfigDomainActions.configurations.cloudflareConfig.faq.text)
                            .withAction(OutOfCountryInputActions.GoToFAQ),
                ).toLoadedViewState(),
            ).toCorePublisher(coreViewModelScope, ViewState.Loading())
    }

    /**
     * The handler gets consumerDelegate from the base class, plus the same config actions and
     * repository used for the screen data.
     */
    override val handler =
        DepositThresholdPromptActionHandler(
            consumerDelegate,
            featureConfigDomainActions,
            authenticationRepository,
        )
}
