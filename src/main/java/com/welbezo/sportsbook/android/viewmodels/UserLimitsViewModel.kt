/*
 * Logs the customer out and reports responsible gaming choices to analytics. Each public track
 * method builds its own property pairs and passes them to the private track, which reads the
 * stored login and hands one merged map to the analytics delegate. launchAndThen runs
 * LogOutCoroutine in viewModelScope, and logout is that call with an empty callback.
 */
package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.analytics.domain.constants.AnalyticEventNames
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitEntryPoint
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitKind
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitPeriod
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ResponsibleGamingTool
import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

/**
 * The account's view model: logs the customer out and tracks the responsible gaming tools and
 * limits they pick. Every event carries the fan and player ids of the stored login, empty when
 * no one is logged in.
 */
class UserLimitsViewModel : ViewModel(), KoinComponent {
    val analytics: CoreAnalyticsDelegate by inject()

    val dataStore: PreferencesStore by inject()

    /**
     * With no replay or buffer, emit suspends until subscribers take the value, and a value
     * emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<DataState>()

    /**
     * get resolves the preference property when the view model is built, unlike the lazy inject
     * above, and it needs a binding registered under Login's TypeQualifier.
     */
    var loginStore: Login? by get<SharedPreferenceProperty<Login>>(TypeQualifier(Login::class))

    /**
     * Logs out in the view model's scope; andThen runs once the session is gone, before the
     * pending logout flag is cleared.
     */
    fun launchAndThen(andThen: () -> Unit) {
        viewModelScope.launch {
            // The job is cancelled with viewModelScope when the view model is cleared, so andThen
            // may never run if that happens before logout finishes.
            LogOutCoroutine(this@UserLimitsViewModel, andThen).invoke()
        }
    }

    fun logout() {
        launchAndThen {}
    }

    fun trackUserToolSelected(tool: ResponsibleGamingTool) {
        track(
            AnalyticEventNames.Account.USER_TOOL_SELECTED,
            EventParams.USER_TOOL.key to CoreAnalyticProperty.createString(tool.toolType)
        )
    }

    fun trackResponsibleGamingInitiated(entryPoint: LimitEntryPoint) {
        track(
            AnalyticEventNames.Account.RESPONSIBLE_GAMING_INITIATED,
            EventParams.INITIATED_FROM.key to CoreAnalyticProperty.createString(entryPoint.sourceName)
        )
    }

    fun trackUserLimitSelected(limitKind: LimitKind) {
        track(
            AnalyticEventNames.Account.USER_LIMIT_SELECTED,
            EventParams.USER_LIMIT_TYPE.key to CoreAnalyticProperty.createString(limitKind.toolType)
        )
    }

    fun trackLimitSetCompleted(period: LimitPeriod, oldAmount: Float, newAmount: Float) {
        // Float.toString gives the decimal text, e.g. 25f becomes "25.0" and 0.1f becomes "0.1".
        track(
            AnalyticEventNames.Account.LIMIT_SET_COMPLETED,
            EventParams.LIMIT_RESET_TYPE.key to CoreAnalyticProperty.createString(period.limitType),
            EventParams.LIMIT_OLD_AMOUNT.key to CoreAnalyticProperty.createDecimal(oldAmount.toString()),
            EventParams.LIMIT_NEW_AMOUNT.key to CoreAnalyticProperty.createDecimal(newAmount.toString())
        )
    }

    private fun track(eventName: String, vararg properties: Pair<String, CoreAnalyticProperty>) {
        // Read once, so both ids come from the same login snapshot rather than two reads of the
        // delegated property.
        val login = loginStore
        // On a duplicate key the right-hand map wins, so the fan and player ids replace any caller
        // pair with the same key; within properties the last pair wins.
        analytics.trackEvent(
            eventName,
            mapOf(*properties) + mapOf(
                EventParams.FAN_ID.key to CoreAnalyticProperty.createString(login?.fanId ?: ""),
                EventParams.PLAYER_ID.key to CoreAnalyticProperty.createString(login?.accountId?.toString() ?: "")
            )
        )
    }
}
