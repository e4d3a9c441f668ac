/*
 * Runs the customer address check as a flow on the IO dispatcher and writes each emitted state
 * into the view model's kycState.
 */
package com.welbezo.sportsbook.android.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class LaunchValidationFlow(
    private val viewModel: SignUpBonusViewModel
) {

    suspend fun run(scope: CoroutineScope) {

        val base = flow<Any> {
            CustomerAddressValidationFlow(viewModel).run(this)
        }

        // catch only sees upstream failures, so an error in the address lookup becomes a not-valid
        // result, but a failure inside collect below does not.
        val catching = base.catch { error ->
            ValidationErrorHandler().run(this, error)
        }

        catching
            .flowOn(Dispatchers.IO)
            .collect { viewModel.kycState.value = it as SessionState }
    }
}
