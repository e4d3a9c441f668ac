/*
 * Routes each screen action to a callback given at construction: CloseScreen calls onClose and
 * GoToCustomerSupport calls onCustomerSupport.
 */
package com.welbezo.sportsbook.android.w9.w9collectionscreen.components

import com.welbezo.shared.w9collection.provider.W9CollectionScreenActions

internal class W9CollectionScreenActionHandler(
    private val onClose: () -> Unit,
    private val onCustomerSupport: () -> Unit
) {

    /**
     * Declared suspend, so callers must invoke it from a coroutine, even though both callbacks are
     * plain functions.
     */
    suspend operator fun invoke(
        actions: W9CollectionScreenActions
    ) {
        when (actions) {
            W9CollectionScreenActions.CloseScreen -> {
                onClose()
            }

            W9CollectionScreenActions.GoToCustomerSupport -> {
                onCustomerSupport()
            }
        }
    }

}
