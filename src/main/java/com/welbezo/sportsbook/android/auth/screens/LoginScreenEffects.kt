/*
 * Given a LoginScreenInteractor, builds a LoginScreenActionHandler from the interactor and the
 * captured scope, callbacks, preferences store, fingerprint settings, context and state holders.
 * It passes the handler with the interactor to u.N, then renders CommonBackgroundBoxComponent. The
 * box's content is a LoginScreenContent built with the interactor first, which selects its mode 1.
 * authHost and onSuccess never reach the handler, and only the content uses them.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.auth.AuthHost
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore

/**
 * In the content, onSuccess fills the LoginScreenContent onAction parameter and passwordState
 * fills its emailState parameter.
 */
class LoginScreenEffects(
    val scope: kotlinx.coroutines.internal.c,
    val onLoginResult: (Any?) -> Unit,
    val authHelper: AuthPreferencesStore,
    val fingerprintEnabled: Boolean,
    val fingerprintManager: androidx.core.hardware.fingerprint.a,
    val context: Context,
    val onNavigate: (Any?) -> Unit,
    val mutableHolder: androidx.compose.runtime.n0,
    val statusState: androidx.compose.runtime.q0,
    val passwordState: androidx.compose.runtime.q0,
    val emailState: androidx.compose.runtime.q0,
    val errorState: androidx.compose.runtime.q0,
    val authHost: AuthHost,
    val onSuccess: (Any?) -> Unit,
) : Function3<LoginScreenInteractor, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LoginScreenInteractor, p2: Composer, p3: Int) {
        val composer = p2 as ComposerImpl
        composer.W(-894685261)
        val interactorChanged = composer.j(p1)
        val scope = this.scope
        val scopeChanged = interactorChanged or composer.j(scope) or composer.h(onLoginResult)
        val authHelper = this.authHelper
        val helperChanged = scopeChanged or composer.j(authHelper) or composer.i(fingerprintEnabled)
        val fingerprintManager = this.fingerprintManager
        val managerChanged = helperChanged or composer.j(fingerprintManager)
        val context = this.context
        // Eight inputs feed the check: p1, scope, onLoginResult, authHelper, fingerprintEnabled,
        // fingerprintManager, context and onNavigate. The state fields and mutableHolder are not
        // among them, so replacing only one of those leaves the old handler in place.
        val invalid = managerChanged or composer.j(context) or composer.h(onNavigate)
        var effect = composer.M()
        if (invalid || effect === androidx.compose.runtime.n.a) {
            val passwordState = this.passwordState
            val onNavigate = this.onNavigate
            val onLoginResult = this.onLoginResult
            val fingerprintEnabled = this.fingerprintEnabled
            val mutableHolder = this.mutableHolder
            val statusState = this.statusState
            val emailState = this.emailState
            val errorState = this.errorState
            val handler = LoginScreenActionHandler(
                p1, onNavigate, scope, onLoginResult, authHelper, fingerprintEnabled, fingerprintManager,
                context, mutableHolder, statusState, passwordState, emailState, errorState, null,
            )
            composer.g0(handler)
            effect = handler
        }
        val onEffect = effect as Function2<Any?, Any?, Any?>
        composer.r(false)
        // Only the low bits of p3 are passed on, e.g. p3 = 7 passes 6.
        androidx.work.impl.u.N(p1, onEffect, composer, p3 and 0xe)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.k1.c
        // These fields are read only for the content, after the handler step is done.
        val authHost = this.authHost
        val onSuccess = this.onSuccess
        val passwordState = this.passwordState
        CommonBackgroundBoxComponent(
            fillMaxSize,
            null,
            null,
            null,
            null,
            false,
            androidx.compose.runtime.internal.j.d(
                878371051,
                LoginScreenContent(p1, authHost, onSuccess, passwordState),
                composer,
            ),
            composer,
            1572870,
            62,
        )
    }
}
