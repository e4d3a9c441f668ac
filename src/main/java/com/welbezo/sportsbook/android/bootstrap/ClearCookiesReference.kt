package com.welbezo.sportsbook.android.bootstrap

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callable that clears cookies through the view model's cookie remover.
 */
internal class ClearCookiesReference(
    receiver: BootstrapViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    BootstrapViewModel::class.java,
    "clearCookies",
    "clearCookies()V",
    0,
), () -> Unit {

    override fun invoke() {

        (receiver as BootstrapViewModel).cookieRemover.clearCookies()
    }
}
