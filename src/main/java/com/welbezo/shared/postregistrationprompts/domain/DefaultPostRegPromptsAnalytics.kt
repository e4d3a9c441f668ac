/*
 * Turns prompt-flow events into analytics calls. Each override builds an AnalyticEvent with a
 * name, a property map and a destination list, then passes it to analyticsActions.track. Container
 * start/finish and interactor-state events go only to Datadog, and only while the ddPromptLogging
 * flag is on. Display, flow-completion and sync events go to Amplitude with no flag check. Display
 * events take their name from mapPromptToEventName and their properties from convertTotPayload,
 * and nothing is kept between calls.
 */
package com.welbezo.shared.postregistrationprompts.domain

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.postregistrationprompts.domain.model.AcquisitionOfferModel
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType

internal class DefaultPostRegPromptsAnalytics(private val analyticsActions: AnalyticsActions, private val featureFlags: FeatureConfigDomainActions) : PostRegPromptsAnalytics {

    /**
     * Builds the properties for a display event, keyed by offer type. Only AcquisitionOffer gets a
     * "destination" entry; for example, a PurchaseMatchOffer yields destination "purchase_match".
     * Every other prompt type yields an empty map.
     */
    private fun convertTotPayload(prompt: PostRegistrationPromptType): Map<String, CoreAnalyticProperty> =
        mutableMapOf<String, CoreAnalyticProperty>().apply {
            when (prompt) {
                is PostRegistrationPromptType.AcquisitionOffer -> {
                    put("destination", CoreAnalyticProperty.createString(when(prompt.offer) {
                        // When no offer is available, the destination is reported as "kyc" rather
                        // than an offer name.
                        AcquisitionOfferModel.NoOfferAvailable -> "kyc"
                        AcquisitionOfferModel.DefaultAcquisitionOffer -> "acquisition_offer"
                        is AcquisitionOfferModel.PurchaseMatchOffer -> "purchase_match"
                        is AcquisitionOfferModel.SignUpBonus -> "sign_up_bonus"
                    }))
                }
                else -> {}
            }
        }

    /**
     * This when has no else branch, so a new PostRegistrationPromptType subtype will not compile
     * until it gets an event name here.
     */
    private fun mapPromptToEventName(prompt: PostRegistrationPromptType): String {
        return when (prompt) {
            // Terms Prompt
            is PostRegistrationPromptType.Terms -> "terms_prompt_displayed"

            // Welcome Screen
            is PostRegistrationPromptType.WelcomeScreen -> "welcome_screen_prompt_displayed"

            // KYC Prompt
            is PostRegistrationPromptType.KYCVerifiedPrompt -> "kyc_verified_prompt_displayed"
            // Timeout Acknowledgement Prompt
            is PostRegistrationPromptType.TimeoutAcknowledgement -> "timeout_acknowledgement_prompt_displayed"
            // None has no event name and maps to an empty string.
            PostRegistrationPromptType.None -> ""
            is PostRegistrationPromptType.SyncLock -> "sync_lock_prompt_displayed"

            // Limits Prompt
            is PostRegistrationPromptType.LimitsPrompt -> "limits_prompt_displayed"

            // MFA Prompt
            is PostRegistrationPromptType.MFA -> "mfa_enrollment_prompt_displayed"

            // PointsBet Migration Prompt
            is PostRegistrationPromptType.PointsBetMigration -> "pointsbet_migration_prompt_displayed"

            // Deposit Threshold Prompt
            is PostRegistrationPromptType.DepositThreshold -> "deposit_threshold_prompt_displayed"

            // Purchase Match Prompt
            is PostRegistrationPromptType.PurchaseMatch -> "purchase_match_prompt_displayed"

            // Acquisition Offer Prompt
            is PostRegistrationPromptType.AcquisitionOffer -> "acquisition_offer_prompt_displayed"

            // Finished State
            is PostRegistrationPromptType.Finished -> "prompt_flow_completed"
        }
    }

    /**
     * Sends a Datadog marker: isStart true sends "start_prompt_container" and false sends
     * "finish_prompt_flow". It returns before tracking while ddPromptLogging is off.
     */
    override fun trackPromptContainerAction(isStart: Boolean) {
        if (!featureFlags.configurations.ddPromptLogging) return

        analyticsActions.track(
            AnalyticEvent(
                name = if (isStart) "start_prompt_container" else "finish_prompt_flow",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
            ),
        )
    }

    override fun trackPromptDisplayed(prompt: PostRegistrationPromptType) {
        // KYCVerifiedPrompt is dropped before tracking, even though mapPromptToEventName has a
        // name for it.
        if(prompt is PostRegistrationPromptType.KYCVerifiedPrompt) return
        analyticsActions.track(
            AnalyticEvent(
                name = mapPromptToEventName(prompt),
                properties = convertTotPayload(prompt),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Sets flow_completed to "account_verification" when performedKyc is true and to "login"
     * otherwise. Destination is sent exactly as given.
     */
    override fun trackPromptFinished(destination: String, performedKyc: Boolean) {
        val payload = mapOf(
            "destination" to CoreAnalyticProperty.createString(destination),
            "flow_completed" to CoreAnalyticProperty.createString(if (performedKyc) "account_verification" else "login")
        )
        val amplitude = listOf(CoreAnalyticsDestination.AMPLITUDE)

        // Uses the same "prompt_flow_completed" name as the Finished mapping, but with destination
        // and flow_completed properties.
        analyticsActions.track(AnalyticEvent("prompt_flow_completed", payload, amplitude))
    }

    /**
     * Reports status "active" or "inactive" under "prompts_interactor_state". It returns before
     * tracking while the ddPromptLogging flag is off.
     */
    override fun trackPromptState(isActive: Boolean) {
        if (!featureFlags.configurations.ddPromptLogging) return
        // This is being logged to DataDog.
        analyticsActions.track(
            AnalyticEvent(
                name = "prompts_interactor_state",
                properties = mapOf(
                    "status" to CoreAnalyticProperty.createString(if (isActive) "active" else "inactive")
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
            ),
        )
    }
    /**
     * For example, (30, false) sends "sync_lock_shown" with type "exit" and duration_seconds 30,
     * while isEntering true gives type "enter".
     */
    override fun trackSyncEvent(durationSeconds: Int, isEntering: Boolean) {
        // Amplitude Logging for Sync Event Telemetry
        val payload = mapOf(
            "type" to CoreAnalyticProperty.createString(if(isEntering) "enter" else "exit"),
            "duration_seconds" to CoreAnalyticProperty.createInt(durationSeconds),
        )
        val amplitude = listOf(CoreAnalyticsDestination.AMPLITUDE)

        analyticsActions.track(AnalyticEvent("sync_lock_shown", payload, amplitude))
    }
}
