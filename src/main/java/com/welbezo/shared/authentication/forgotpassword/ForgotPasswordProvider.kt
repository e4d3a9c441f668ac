/*
 * Source of the forgot-password screen state, as a flow of view states.
 */
package com.welbezo.shared.authentication.forgotpassword

import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface ForgotPasswordProvider {
    val screenData: Flow<ViewState<ForgotPasswordScreenData, Unit>>
}
