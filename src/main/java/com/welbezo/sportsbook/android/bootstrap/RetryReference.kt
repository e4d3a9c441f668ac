package com.welbezo.sportsbook.android.bootstrap

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callable that forwards retry to the view model's bootstrap interactor.
 */
internal class RetryReference(
    receiver: BootstrapViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    BootstrapViewModel::class.java,
    "retry",
    "retry()V",
    0,
), () -> Unit {

    override fun invoke() {

        (receiver as BootstrapViewModel).bootstrapInteractor.retry()
    }
}
