/*
 * Wraps the action callback that AppBlockingScreenInteractor.get hands to Koin as a parameter.
 */
package com.welbezo.shared.appevents

internal data class AppBlockingInteractorParams(
    val consumer: (AppBlockingScreenActions) -> Unit,
)
