package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job a finished step launches in the flow's view model scope: it moves the flow to its next step. */
class PollQueueJob(
    private val viewModel: IdpvViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pollQueue()
    }
}
