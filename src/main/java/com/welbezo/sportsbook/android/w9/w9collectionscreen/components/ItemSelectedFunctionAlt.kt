package com.welbezo.sportsbook.android.w9.w9collectionscreen.components

import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import kotlin.jvm.internal.o

/**
 * This behaves the same as ItemSelectedFunction: it casts the receiver to W9CollectionInteractor
 * and forwards each action to itemSelected.
 */
class ItemSelectedFunctionAlt(receiver: Any?) : o(
    1,
    receiver,
    W9CollectionInteractor::class.java,
    "itemSelected",
    "itemSelected(Ljava/lang/Object;)V",
    0
), (W9CollectionScreenInputActions) -> Unit {
    override fun invoke(p0: W9CollectionScreenInputActions) {
        (receiver as W9CollectionInteractor).itemSelected(p0);
    }
}
