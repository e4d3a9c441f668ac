/*
 * Builds the limits prompt screen data as a one-item flow and records in the KYC domain that the
 * user has been prompted.
 */
package com.welbezo.shared.kyc.limitsprompt

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.limitsprompt.LimitsPromptStringConstants.BUTTON_SET_GAMING_LIMITS
import com.welbezo.shared.kyc.limitsprompt.LimitsPromptStringConstants.GO_SPORTSBOOK
import com.welbezo.shared.kyc.limitsprompt.LimitsPromptStringConstants.LIMIT_PROMPT_BODY
import com.welbezo.shared.kyc.limitsprompt.LimitsPromptStringConstants.LIMIT_PROMPT_HEADER
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PostRegistrationLimitsPromptProvider internal constructor(
    private val kycDomainActions: KycDomainActions
) {
    operator fun invoke(): Flow<ViewState<PostRegLimitsPromptViewData, Unit>> {
        // Runs on every call before any data is built, so merely requesting the screen data counts
        // as having prompted the user.
        kycDomainActions.setUserPromptedForLimits()
        // The order here is the display order: the active "set limits" button first, then the
        // text-only sportsbook button.
        val buttons: List<ButtonWithAction<PostRegistrationLimitInput>> = listOf(
            ButtonWithAction(
                ButtonTemplates("").active(
                    BUTTON_SET_GAMING_LIMITS
                ), PostRegistrationLimitInput.OpenLimits
            ),
            ButtonWithAction(
                ButtonTemplates("")
                    .textOnlyActive(GO_SPORTSBOOK), PostRegistrationLimitInput.OpenSportsbook
            )
        )
        val dataModel = PostRegLimitsPromptViewData(LIMIT_PROMPT_HEADER, LIMIT_PROMPT_BODY,buttons)
        // flowOf emits this single loaded state and then completes, so the screen never gets a
        // further update from this flow.
        return flowOf(dataModel.toLoadedViewState())
    }
}
