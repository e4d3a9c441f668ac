/*
 * Builds onboarding-permission analytics events from permission-prompt client inputs, mapping each
 * input's fields onto the AnalyticEvents.OnboardingPermissions factory arguments. Each method is
 * independent and stateless. The permission type picks the primer type or system prompt, and the
 * presence and size of the steps list picks the list variant. An optional variant enum supplies a
 * lower-case identifier. System-result events take their list variant from the permission type
 * instead of from steps.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents.OnboardingPermissions.PrimerType
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents.OnboardingPermissions.PrimerVariant
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents.OnboardingPermissions.SystemPrompt
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents.OnboardingPermissions.SystemResult
import com.welbezo.shared.analytics.domain.models.AnalyticEvent

/**
 * Every when over PermissionType here has no else branch, so adding a permission type makes each
 * of these expressions fail to compile until it is mapped.
 */
class DefaultCreatePermissionsAnalyticEvents : CreatePermissionsAnalyticEvents {
    override fun primerButtonTapped(input: PermissionPromptClientInput.DismissClicked): AnalyticEvent {
        val buttonText = input.buttonText
        val primerType = when (input.type) {
            PermissionType.LOCATION -> PrimerType.LOCATION
            PermissionType.NOTIFICATION -> PrimerType.NOTIFICATION
        }

        // Null steps give a null variant, an empty list gives NO_LIST and any non-empty list gives
        // LIST; two steps, for example, yield LIST.
        val primerVariant = input.steps?.let { steps ->
            when {
                steps.isEmpty() -> PrimerVariant.NO_LIST
                else -> PrimerVariant.LIST
            }
        }

        // The variant enum's constant name in lower case, or null when no variant was set.
        val primerVariantString = input.variant?.name?.lowercase()

        return AnalyticEvents.OnboardingPermissions.createPrimerButtonTapped(
            buttonTapped = buttonText,
            primerVariant = primerVariant,
            primerType = primerType,
            variantIdentifier = primerVariantString
        )
    }

    /**
     * Same mapping as the dismiss overload, with only the input type differing; keep both in step
     * when the mapping changes.
     */
    override fun primerButtonTapped(input: PermissionPromptClientInput.RequestPermissionClicked): AnalyticEvent {
        val buttonText = input.buttonText
        val primerType = when (input.type) {
            PermissionType.LOCATION -> PrimerType.LOCATION
            PermissionType.NOTIFICATION -> PrimerType.NOTIFICATION
        }

        val primerVariant = input.steps?.let { steps ->
            when {
                steps.isEmpty() -> PrimerVariant.NO_LIST
                else -> PrimerVariant.LIST
            }
        }

        val primerVariantString = input.variant?.name?.lowercase()

        return AnalyticEvents.OnboardingPermissions.createPrimerButtonTapped(
            buttonTapped = buttonText,
            primerVariant = primerVariant,
            primerType = primerType,
            variantIdentifier = primerVariantString
        )
    }

    /**
     * No primer is involved for ad tracking, so variant and identifier are null and only the
     * allowed flag decides between ALLOW and DONT_ALLOW.
     */
    override fun iOSAdTracking(allowed: Boolean): AnalyticEvent {
        val result = if (allowed) SystemResult.ALLOW else SystemResult.DONT_ALLOW
        return AnalyticEvents.OnboardingPermissions.createPrimerSystemResult(
            primerVariant = null,
            systemPrompt = SystemPrompt.APP_TRACKING,
            systemResult = result,
            variantIdentifier = null
        )
    }

    override fun primerSystemResult(input: PermissionPromptClientInput.PermissionPromptResult): AnalyticEvent {
        // Here the variant comes from the permission type, not from steps: location always reports
        // LIST and notification NO_LIST, and no variant identifier is sent.
        val primerVariant = when (input.type) {
            PermissionType.LOCATION -> PrimerVariant.LIST
            PermissionType.NOTIFICATION -> PrimerVariant.NO_LIST
        }

        val system = when (input.type) {
            PermissionType.LOCATION -> SystemPrompt.LOCATION
            PermissionType.NOTIFICATION -> SystemPrompt.NOTIFICATION
        }

        val result = if (input.approved) SystemResult.ALLOW else SystemResult.DONT_ALLOW

        return AnalyticEvents.OnboardingPermissions.createPrimerSystemResult(
            primerVariant = primerVariant,
            systemPrompt = system,
            systemResult = result,
            variantIdentifier = null
        )
    }

    /**
     * Uses the same type, steps and variant mapping as the tap events but carries no button text.
     */
    override fun primerViewed(input: PermissionPromptClientInput.RequestPermissionClicked): AnalyticEvent {
        val primerType = when (input.type) {
            PermissionType.LOCATION -> PrimerType.LOCATION
            PermissionType.NOTIFICATION -> PrimerType.NOTIFICATION
        }

        val primerVariant = input.steps?.let { steps ->
            when {
                steps.isEmpty() -> PrimerVariant.NO_LIST
                else -> PrimerVariant.LIST
            }
        }

        val primerVariantString = input.variant?.name?.lowercase()

        return AnalyticEvents.OnboardingPermissions.createPrimerViewed(
            primerVariant = primerVariant,
            primerType = primerType,
            variantIdentifier = primerVariantString
        )
    }
}
