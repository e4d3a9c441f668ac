/*
 * Gives the same forwarding as ItemSelectedFunction: each action goes to itemSelected on the
 * receiver cast to W9CollectionInteractor.
 */
package com.welbezo.sportsbook.android.w9.w9collectionscreen.components

import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions

class ItemSelectedFunctionAlt(private val receiver: Any?) : (W9CollectionScreenInputActions) -> Unit {
    /**
     * The cast runs on every call, so a null or wrong-typed receiver fails only when an action
     * arrives.
     */
    override fun invoke(p0: W9CollectionScreenInputActions) {
        (receiver as W9CollectionInteractor).itemSelected(p0);
    }
}
