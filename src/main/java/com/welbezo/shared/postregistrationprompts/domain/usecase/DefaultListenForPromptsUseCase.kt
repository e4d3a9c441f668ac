/*
 * Turns authentication, bootstrap and retry signals into one hot StateFlow that says which
 * post-registration prompt to show. Each combined emission resets the shared
 * PostRegistrationState. For an authenticated user it then listens to every handler's retryFlow
 * plus state.currentPrompt, matches each prompt id to a handler by priority id, and emits that
 * handler's result. Ids with no handler either end the sequence at "end_prompt" or advance through
 * promptFinishedUseCase.
 */
package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.bootstrap.domain.actions.BootstrapDomainActions
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.prompts.PromptsUpdate
import com.welbezo.shared.core.prompts.PromptsUpdateHandler
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.postregistrationprompts.domain.PostRegPromptsAnalytics
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.repository.PostRegistrationState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

internal class DefaultListenForPromptsUseCase(
	private val authenticationRepository: AuthenticationRepository,
	private val authActions: AuthenticationDomainActions,
	private val featureActions: FeatureConfigDomainActions,
	private val postRegActions: List<PostRegistrationPromptInterface>,
	private val promptFinishedUseCase: PromptFinishedUseCase,
	private val logbook: Logbook,
	private val state: PostRegistrationState,
	private val boostrapActions: BootstrapDomainActions,
	private val promptsUpdateHandler: PromptsUpdateHandler,
	private val analyticsActions: PostRegPromptsAnalytics,
) : ListenForPromptsUseCase {

	/**
	 * Authenticated statuses with a failed KYC registration attempt are dropped and trigger no
	 * recompute. The retry stream's value is ignored; it only forces a re-run. The flow starts
	 * eagerly in GlobalScope with None as its initial value.
	 */
	override val postRegFlow: StateFlow<PostRegistrationPromptType> = combine(
		authActions.observeAuthenticationChanges()
			.filterNot { it is AuthenticationStatus.Authenticated && it.kycRegAttemptFailed },
		boostrapActions.bootstrapStatus,
		authenticationRepository.listenForPromptRetries(),
	) { auth, booststrapped, _ -> AuthAndBootstrapResult(auth, booststrapped) }
		.flatMapLatest { result ->
			state.resetState()

			// flatMapLatest cancels any running prompt chain whenever an input changes, so only
			// the latest auth state drives emissions.
			when (result.auth) {
				is AuthenticationStatus.Authenticated -> if (featureActions.configurations.postRegistrationPromptsConfig.enabled &&
					result.bootstrapResult && authenticationRepository.promptsUnlocked
				) {
					(postRegActions.mapNotNull { it.retryFlow } + state.currentPrompt)
						.merge()
						.flatMapLatest { prompt ->
							flow<PostRegistrationPromptType> {
								// A null prompt gives a null id, which normally matches no handler
								// and falls to the branches below.
								val prpi = postRegActions.firstOrNull { it.priority.id == prompt?.prompt?.id }
								if (prpi == null) {
									// No handler for this prompt: the end marker finishes the flow
									if (prompt?.prompt?.id == "end_prompt") {
										state.flowFinished = true
										// Finished gets true when the end marker arrived as a
										// continuation (autoIncrement false).
										emit(PostRegistrationPromptType.Finished(!prompt.autoIncrement))
										promptsUpdateHandler.promptUpdate(PromptsUpdate.Finished)
									} else {
										logbook.d { "Prompt ${prompt?.prompt?.id} Not Handled!" }
										promptFinishedUseCase()
									}
								} else {
									// Handlers needing KYC yield no prompt for unverified users.
									// The cast holds because this branch runs only under
									// Authenticated.
									val checkResult = if (prpi.kycCompleteRequired &&
										!(result.auth as AuthenticationStatus.Authenticated).kycRegStatus.isVerified
									) {
										null
									} else {
										// A null prompt counts as not a continuation.
										val isContinuation = prompt != null && !prompt.autoIncrement
										prpi.checkPostRegAction(isContinuation)
									}
									if (checkResult != null) {
										logbook.d { "prompt needed for ${prpi.priority.id}" }
										emit(checkResult)
										analyticsActions.trackPromptDisplayed(checkResult)
									} else if (prompt?.autoIncrement == true) {
										logbook.d { "${prpi.priority.id} prompt not needed" }
										promptFinishedUseCase()
									}
								}
							}
						}
				} else {
					// Used when the feature is disabled, bootstrap is incomplete or prompts are
					// still locked.
					flowOf(PostRegistrationPromptType.None)
				}

				is AuthenticationStatus.NotAuthenticated -> {
					// Sign-out re-arms the KYC bottom sheet for the next session.
					state.showKycBottomSheet = true
					logbook.d { "resetting prompts state" }
					flowOf(PostRegistrationPromptType.None)
				}
			}
		}.stateIn(GlobalScope, SharingStarted.Eagerly, PostRegistrationPromptType.None)
}
