/*
 * Builds two composable bodies for the login screen from one class, and the constructor used picks
 * which body invoke runs. Mode 1 reads the interactor's screenViewData publisher and keeps it in
 * the composition. It collects the publisher into a ViewState and passes that to
 * CommonViewStateScreen with two wrapped lambdas: a LoginStatusContent and a new mode-0 instance
 * carrying the same four fields. Mode 0 receives LoginScreenViewData and renders LoginScaffold
 * with a stored action handler, onAction and a stored email setter.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.ComposerImpl
import com.welbezo.android.betslip.BetslipActionLambda
import com.welbezo.android.betslip.components.ComposeGroupOutlines
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.auth.AuthHost
import unnamed.ComposeOutlines
import unnamed.MultiCaseStateSetter

/**
 * Composable lambda used in two places: mode 0 renders the loaded login view data,
 * mode 1 renders the background box content that collects the interactor's screen state.
 */
class LoginScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructor: 1 when the interactor is the first argument, 0 when authHost
     * is; invoke treats every value other than 0 as mode 1.
     */
    val mode: Int
    val interactor: LoginScreenInteractor
    val authHost: AuthHost
    val onAction: (Any?) -> Unit
    /**
     * Mode 0 writes through this state; mode 1 only forwards it to the mode-0 instance it builds.
     */
    val emailState: androidx.compose.runtime.q0

    /**
     * The two overloads differ only in parameter order, so swapping the first two arguments at a
     * call site switches the rendered body.
     */
    constructor(
        interactor: LoginScreenInteractor,
        authHost: AuthHost,
        onAction: (Any?) -> Unit,
        emailState: androidx.compose.runtime.q0,
    ) {
        mode = 1
        this.interactor = interactor
        this.authHost = authHost
        this.onAction = onAction
        this.emailState = emailState
    }

    constructor(
        authHost: AuthHost,
        interactor: LoginScreenInteractor,
        onAction: (Any?) -> Unit,
        emailState: androidx.compose.runtime.q0,
    ) {
        mode = 0
        this.authHost = authHost
        this.interactor = interactor
        this.onAction = onAction
        this.emailState = emailState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 requires p1 to be LoginScreenViewData; mode 1 never reads p1.
                val viewData = p1 as LoginScreenViewData
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                composer.W(894087278)
                val authHost = this.authHost
                val hostOrDataChanged = composer.h(authHost) or composer.j(viewData)
                val interactor = this.interactor
                // A new BetslipActionLambda is built and passed to g0 only when one of the or-ed
                // results for authHost, viewData and interactor is true or M() returns n.a itself;
                // otherwise the value from M() serves as the handler.
                val invalid = hostOrDataChanged or composer.j(interactor)
                var actionHandler = composer.M()
                val empty = androidx.compose.runtime.n.a
                if (invalid || actionHandler === empty) {
                    actionHandler = BetslipActionLambda(authHost, 19, viewData, interactor)
                    composer.g0(actionHandler)
                }
                val onUiAction = actionHandler as (Any?) -> Unit
                // Unlike the action handler, the email setter has no field check: it is rebuilt
                // only when the fetched value is n.a, so a new emailState alone does not replace
                // it.
                var emailSetter = ComposeOutlines.nextGroupRememberedValue(894084940, composer, false)
                if (emailSetter === empty) {
                    emailSetter = MultiCaseStateSetter(emailState, 17)
                    composer.g0(emailSetter)
                }
                val onEmailChange = emailSetter as (Any?) -> Unit
                composer.r(false)
                // The last argument keeps the low bits of changed and sets fixed ones, e.g.
                // changed = 6 gives 6 or 3072 = 3078.
                AuthScreenComposables.LoginScaffold(
                    viewData, onUiAction, onAction, onEmailChange, composer, (changed and 0xe) or 0xc00,
                )
                return Unit
            }
            else -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // The masked test matches values such as 16 or 18 but not 17; when it matches and
                // D() is true, Q() is called and nothing else is emitted.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The publisher is taken from interactor.screenViewData only when the fetched
                    // value is n.a, so a later interactor does not replace one already stored.
                    var screenData = ComposeGroupOutlines.rememberedValueInGroups(composer, 1198998527, -135031574)
                    val empty = androidx.compose.runtime.n.a
                    val interactor = this.interactor
                    if (screenData === empty) {
                        screenData = interactor.screenViewData
                        composer.g0(screenData)
                    }
                    // The result is cast to ViewState, and any other type throws here.
                    val state = CreatorComposeHelpers.collectViewState(
                        composer, false, screenData as CorePublisher<*>, composer, 0,
                    ) as ViewState<*>
                    composer.r(false)
                    // Both lambdas receive this instance's interactor, so the status content and
                    // the loaded-data body share one interactor.
                    CommonViewStateScreen(
                        androidx.compose.foundation.layout.k1.c,
                        null,
                        state,
                        null,
                        null,
                        androidx.compose.runtime.internal.j.d(1534708353, LoginStatusContent(interactor), composer),
                        androidx.compose.runtime.internal.j.d(
                            1255806849,
                            LoginScreenContent(authHost, interactor, onAction, emailState),
                            composer,
                        ),
                        composer,
                        1769478,
                        26,
                    )
                }
                return Unit
            }
        }
    }
}
