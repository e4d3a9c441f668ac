/*
 * Supplies W9 screen view data: the form view for a given loading state, or a retry view.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.w9collection.model.w9collectionscreen.W9RetryViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData

interface W9CollectionViewDataProvider {
    operator fun invoke(isLoading: Boolean): W9ScreenViewData

    fun invokeErrorView(): W9RetryViewData
}
