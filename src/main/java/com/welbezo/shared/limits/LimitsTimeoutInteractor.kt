/*
 * Turns the limits timeout feature into calls and view data for the UI. setTimeout asks
 * LimitsDomainActions to store a TIMEOUT limit and, only if that succeeds, marks the user as
 * signed out with a TIMEOUT cause. The state-exclusion sheet, the two "timed out" screens and the
 * timeout setup screen are built from LimitsDomainActions, the limits config and the feature
 * flags. Neither of those two screens changes anything. They only read the stored timeout end
 * date.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.constants.ValidStates
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.extensions.addPeriodToDate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.ldConfig.DomainLimitsConfigAccess
import com.welbezo.shared.limits.model.AccountTimeoutSetViewData
import com.welbezo.shared.limits.model.LimitTimeoutViewData
import com.rickclephas.kmp.nativecoroutines.NativeCoroutines
import kotlinx.datetime.DatePeriod
import kotlin.time.ExperimentalTime

class LimitsTimeoutInteractor(
    private val actions: LimitsDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val configActions: FeatureConfigDomainActions,
    private val domainLimitsConfigAccess: DomainLimitsConfigAccess
) : CoreInteractor() {
    companion object : CoreInteractorProvider<LimitsTimeoutInteractor>(LimitsTimeoutInteractor::class)

    @OptIn(ExperimentalTime::class)
    @NativeCoroutines
    suspend fun setTimeout(days: Int): Boolean {
        /**
         * The end date passed is whatever addPeriodToDate returns for a DatePeriod of `days` days,
         * so a value of 30 means a 30-day period.
         */
        val result = actions.setTimeout(
            LimitType.TIMEOUT, addPeriodToDate(
                period = DatePeriod(days = days)
            )
        )

        /**
         * The logout happens only after a successful save, so a failed request leaves the session
         * signed in and the caller sees false.
         */
        if (result) {
            authDomainActions.setAuthStatus(AuthenticationStatus.NotAuthenticated(LogoutCause.TIMEOUT))
        }

        return result
    }

    fun getStateExclusionViewData(days: Int): BottomSheetViewData<Int, Unit>?
    {
        // When the domain says no confirmation is needed for this day count, the result is null
        // and the caller can set the timeout directly. Otherwise the primary button carries
        // `days`, so the confirm action gets the chosen count back, and Cancel carries Unit.
        return if (actions.isStateExclusionConfirmationRequired(days)) {
            // A code missing from ValidStates.states falls back to the empty string, so "#<state>"
            // is replaced with nothing rather than left in the text.
            val stateCode: String = ValidStates.states[actions.getStateOperatingCode()] ?: ""
            BottomSheetViewData(
                title = TextItemViewData(text = "Confirm timeout", typography = Typography.H5),
                subtitle = TextItemViewData(
                    text = ("Per #<state> state regulations, if you enable a 90+ day timeout, " +
                            "you will be added to the state exclusion list for the duration of your timeout. " +
                            "You will not be able to use Example Wagers or any other gaming app for " +
                            "the duration of your timeout.").replace("#<state>", stateCode),
                    typography = Typography.P2
                ),
                primaryButton = ButtonTemplates().active(
                    text = "Confirm timeout"
                ).withAction(days),
                secondaryButton = ButtonTemplates().textOnlyActive(
                    text = "Cancel"
                ).withAction(Unit)
            )
    }else null}

    @NativeCoroutines
    fun getSuccessfulTimeoutViewData(): AccountTimeoutSetViewData
    {
        // stringValue is placed into the HTML as is. If there is no stored end date, a generic
        // "once your timeout expires" message is used instead.
        val reopenDateString = actions.getTimeoutEndDate(LimitType.TIMEOUT)?.stringValue
        return AccountTimeoutSetViewData(
            title = "Account Timeout",
            htmlContent = if(reopenDateString != null)
                "Enjoy your break, you&rsquo;ll be able to log back in on <strong>$reopenDateString</strong>"
            else
                "Enjoy your break, you&rsquo;ll be able to log back in once your timeout expires",
            buttonText = "Contact support to withdraw funds"
        )
    }

    @NativeCoroutines
    fun getLoginTimeoutViewData(): AccountTimeoutSetViewData
    {
        // This is the same message logic as getSuccessfulTimeoutViewData with only the title
        // changed, so a wording change must be made in both.
        val reopenDateString = actions.getTimeoutEndDate(LimitType.TIMEOUT)?.stringValue
        return AccountTimeoutSetViewData(
            title = "Your account is timed-out",
            htmlContent = if(reopenDateString != null)
                "Enjoy your break, you&rsquo;ll be able to log back in on <strong>$reopenDateString</strong>"
            else
                "Enjoy your break, you&rsquo;ll be able to log back in once your timeout expires",
            buttonText = "Contact support to withdraw funds"
        )
    }

    @NativeCoroutines
    fun getViewData(): LimitTimeoutViewData{
        val title = domainLimitsConfigAccess.clientCatTimeoutConfig.title
        // Each subtitle entry from the config becomes a paragraph, so ["A", "B"] renders as
        // "A<br/><br/>B".
        val info = domainLimitsConfigAccess.clientCatTimeoutConfig.subtitle.joinToString(separator = "<br/><br/>")
        val checkboxState = domainLimitsConfigAccess.clientCatTimeoutConfig.checkbox
        val cta = domainLimitsConfigAccess.clientCatTimeoutConfig.button
        val oneTap = ButtonTemplates().textOnlyActive("See all activity")
        // Setting this to null when limitsHistoryEnabled is off is how the "See all activity"
        // button gets left out.
        val oneTapOpt: ButtonViewData? = if (configActions.configurations.limitsHistoryEnabled) oneTap else null
        return LimitTimeoutViewData(
            title = title,
            htmlContent = info,
            inputSubtitle = "",
            buttonText = cta,
            acknowledgement = checkboxState,
            limitsHistoryTextButton = oneTapOpt
        )
    }
}
