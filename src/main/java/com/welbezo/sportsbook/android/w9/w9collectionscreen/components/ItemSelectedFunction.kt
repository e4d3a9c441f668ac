/*
 * Wraps an untyped receiver as a screen-action callback that passes each
 * W9CollectionScreenInputActions to W9CollectionInteractor.itemSelected.
 */
package com.welbezo.sportsbook.android.w9.w9collectionscreen.components

import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions

class ItemSelectedFunction(private val receiver: Any?) : (W9CollectionScreenInputActions) -> Unit {
    /**
     * The cast runs on every call, so a null or wrong-typed receiver throws only when an action
     * arrives.
     */
    override fun invoke(p0: W9CollectionScreenInputActions) {
        (receiver as W9CollectionInteractor).itemSelected(p0);
    }
}
