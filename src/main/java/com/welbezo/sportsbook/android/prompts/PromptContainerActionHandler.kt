/*
 * Maps each action emitted by the prompt container interactor either onto the nested prompt
 * NavHostController or onto closing the container. Completion and no-action results call onClose
 * with three values: the destination, whether this was a registration prompt flow, and the current
 * navigateToKyc flag. Every other action first records its singlePrompt value into shared state
 * and then navigates to that prompt's route. The MutableState fields are shared with
 * PromptContainerContent, which builds this handler, so writes made here are seen by the prompt
 * screens and by later invocations.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.provider.AcquisitionOfferDestination
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorInputActions
import com.welbezo.shared.postregistrationprompts.provider.PromptsCompletedDestination

class PromptContainerActionHandler(
    private val onClose: (PromptsCompletedDestination, Boolean, Boolean) -> Unit,
    private val promptNavController: NavHostController,
    private val onNavigateToKyc: () -> Unit,
    private val navigateToKyc: MutableState<Boolean>,
    private val isSinglePrompt: MutableState<Boolean>,
    private val interactor: GlobalPromptContainerInteractor,
    private val isFirstPrompt: MutableState<Boolean>,
) {
    suspend operator fun invoke(actions: GlobalPromptContainerInteractorActions) {
        when (actions) {
            is GlobalPromptContainerInteractorActions.NoAction -> {
                // NoAction closes with NONE and a false registration flag, but still passes on
                // whether KYC was requested.
                onClose(PromptsCompletedDestination.NONE, false, navigateToKyc.value)
            }

            is GlobalPromptContainerInteractorActions.PromptsFlowCompleted -> {
                val isRegistrationPromptFlow = actions.isRegistrationPromptFlow
                val destination = actions.destination
                onClose(destination, isRegistrationPromptFlow, navigateToKyc.value)
            }

            else -> {
                // Stored before routing so the Kyc branch below reads this very action's value
                // when it chooses which completion input to send.
                isSinglePrompt.value = actions.singlePrompt
                // The inner when repeats the two cases already handled above only to stay
                // exhaustive; the outer when means they cannot reach here.
                when (actions) {
                    is GlobalPromptContainerInteractorActions.NoAction, is GlobalPromptContainerInteractorActions.PromptsFlowCompleted -> {}

                    is GlobalPromptContainerInteractorActions.ShowAcquisitionOfferPrompt -> {
                        when (val destination = actions.destination) {
                            AcquisitionOfferDestination.Acquisition -> {
                                promptNavController.navigate("PROMPT_ACQUISITION_OFFER")
                            }

                            // The Kyc offer shows no screen. It flags KYC, marks later prompts as
                            // not first, unwinds the prompt stack to the loading route and reports
                            // this prompt as done to the interactor.
                            AcquisitionOfferDestination.Kyc -> {
                                onNavigateToKyc()
                                isFirstPrompt.value = false
                                // With inclusive = false, PROMPT_LOADING itself stays on the stack
                                // as the top entry, and everything above it is removed.
                                promptNavController.popBackStack("PROMPT_LOADING", inclusive = false)
                                // For example, singlePrompt = true on this action sends
                                // SinglePromptCompleted, and false sends PromptCompleted.
                                when (isSinglePrompt.value) {
                                    true -> interactor.itemSelected(GlobalPromptContainerInteractorInputActions.SinglePromptCompleted)
                                    false -> interactor.itemSelected(GlobalPromptContainerInteractorInputActions.PromptCompleted)
                                }
                            }

                            is AcquisitionOfferDestination.PurchaseMatch -> {
                                // The regCode becomes a path segment, so regCode ABC gives
                                // purchase_match/ABC; the bonus route below follows the same
                                // pattern.
                                promptNavController.navigate("purchase_match/${destination.regCode}")
                            }

                            is AcquisitionOfferDestination.SignupBonus -> {
                                promptNavController.navigate("bonus/${destination.regCode}")
                            }
                        }
                    }

                    is GlobalPromptContainerInteractorActions.ShowDepositThresholdPrompt -> {
                        // Each remaining action maps to one fixed route string. These strings must
                        // match routes registered on promptNavController, because navigating to an
                        // unknown route throws.
                        promptNavController.navigate("PROMPT_DEPOSIT_THRESHOLD")
                    }

                    is GlobalPromptContainerInteractorActions.ShowKYCVerifiedPrompt -> {
                        promptNavController.navigate("VERIFICATION_SCREEN")
                    }

                    is GlobalPromptContainerInteractorActions.ShowLimitsPrompt -> {
                        promptNavController.navigate("PROMPT_RG_LIMITS")
                    }

                    is GlobalPromptContainerInteractorActions.ShowMFAEnrollmentPrompt -> {
                        promptNavController.navigate("PROMPT_MFA")
                    }

                    is GlobalPromptContainerInteractorActions.ShowPointsBetMigrationPrompt -> {
                        promptNavController.navigate("PROMPT_POINTS_BET_MIGRATION")
                    }

                    is GlobalPromptContainerInteractorActions.ShowPurchaseMatchPrompt -> {
                        promptNavController.navigate("PROMPT_PURCHASE_MATCH")
                    }

                    is GlobalPromptContainerInteractorActions.ShowSyncLockPrompt -> {
                        promptNavController.navigate("PROMPT_SYNC_LOCKOUT")
                    }

                    is GlobalPromptContainerInteractorActions.ShowTermsPrompt -> {
                        promptNavController.navigate("PROMPT_TERMS_AND_CONDITIONS")
                    }

                    is GlobalPromptContainerInteractorActions.ShowTimeoutAcknowledgementPrompt -> {
                        promptNavController.navigate("PROMPT_TIMEOUT_THRESHOLD")
                    }

                    is GlobalPromptContainerInteractorActions.ShowWelcomeScreenPrompt -> {
                        promptNavController.navigate("PROMPT_WELCOME_SCREEN")
                    }
                }
            }
        }
    }
}
