/*
 * Holds a screen's navigation button, title and single action button; both buttons are typed to
 * W9CollectionScreenInputActions.
 */
package com.welbezo.shared.w9collection.model.w9collectionscreen

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions

/**
 * Every field is required, and data-class equality compares two instances by content.
 */
data class W9RetryViewData(
    val navigationButton: NavigationButtonViewData<W9CollectionScreenInputActions>,
    val title: TextItemViewData,
    val button: ButtonWithAction<W9CollectionScreenInputActions>
)
