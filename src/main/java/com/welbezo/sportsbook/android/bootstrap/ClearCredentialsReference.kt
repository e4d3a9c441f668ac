package com.welbezo.sportsbook.android.bootstrap

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class ClearCredentialsReference(
    receiver: BootstrapViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    BootstrapViewModel::class.java,
    "clearCredentials",
    "clearCredentials()V",
    0,
), () -> Unit {

    override fun invoke() {

        val viewModel = receiver as BootstrapViewModel
        // removeCredentials suspends, so it runs in viewModelScope. invoke returns before removal
        // finishes, and clearing the view model cancels it.
        viewModel.viewModelScope.launch { viewModel.removeCredentials() }
    }
}
