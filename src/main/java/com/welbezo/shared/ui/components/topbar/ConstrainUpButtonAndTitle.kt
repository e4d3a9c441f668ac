package com.welbezo.shared.ui.components.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains the title beside the up button, as [CollapsableBox]'s start state does: level with
 * the top of the parent, 16dp after the up button and filling the rest of the row. [scope] is the
 * title's constraint block.
 */
fun constrainUpButtonAndTitle(upButton: ConstrainedLayoutReference, title: ConstrainedLayoutReference, scope: ConstrainScope) {
    with(scope) {
        top.linkTo(parent.top)
        start.linkTo(upButton.end, 16.dp)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        verticalBias = 0f
        width = Dimension.fillToConstraints
    }
}
