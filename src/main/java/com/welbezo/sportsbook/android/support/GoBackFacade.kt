package com.welbezo.sportsbook.android.support

/**
 * Goes back in the app's navigation; false when there was nothing to go back to.
 */
internal fun interface GoBackFacade {
    suspend operator fun invoke(): Boolean
}
