/*
 * A suspend effect that calls the supplied geo navigation callback each time it runs, ignoring its
 * scope.
 */
package com.welbezo.sportsbook.android.casino.ui

import kotlinx.coroutines.CoroutineScope

class NavigateToGeoEffect(private val navigateToGeo: () -> Unit) :

    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        navigateToGeo()
    }

}
