package com.welbezo.shared.core.bootstrap

/**
 * Interface for handling Bootstrap success actions.
 */
interface BootstrapSuccessDelegate {

    /**
     * Takes no arguments and returns nothing; suspending, so it may await work.
     */
    suspend operator fun invoke()
}
