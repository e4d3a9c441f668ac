/*
 * Wraps a BoxWithConstraintsScope, delegating all its members to the given scope.
 */
package com.welbezo.shared.utils

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class BoxWithResizeScope(
    private val designContainerWidth: Float,
    scope: BoxWithConstraintsScope
) : BoxWithConstraintsScope by scope {
}
