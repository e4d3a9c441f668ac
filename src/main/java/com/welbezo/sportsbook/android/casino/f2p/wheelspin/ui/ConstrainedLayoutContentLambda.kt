/*
 * Lays out one guide step inside a ConstraintLayoutScope: a styled title container, a square step
 * indicator at the start edge, and a padded box beside it that holds the caller's content. Each
 * call writes the tracker state, resets the scope and creates fresh refs before any child is
 * placed, so every pass begins with an empty constraint set.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welbezo.sportsbook.android.common.ui.StyledContainer

class ConstrainedLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit,
    private val number: Int,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        scope.reset()
        // Refs are destructured in order, so title, step indicator and badge get the first, second
        // and third ref.
        val (textBox, guideStep, guideStepBadge) =
            scope.createRefs()
        with(scope) {
            StyledContainer(
                styleSheet = LocalWheelSpinTheme.current.wheelSpinGuide.step.title,
                modifier =
                    Modifier.constrainAs(
                        textBox,
                        ConstraintBlock.title,
                    ),
            )
            GuideStep(
                number = number,
                modifier =
                    Modifier.constrainAs(
                        guideStep,
                        ConstraintBlock.guideStep,
                    ),
            )
            // Padding is applied before constrainAs, so the 14dp and 7dp insets sit inside the
            // box's constrained area.
            Box(
                modifier =
                    Modifier
                        .padding(
                            start = 14.dp,
                            top = 7.dp,
                            bottom = 7.dp,
                        ).constrainAs(guideStepBadge) {
                            // Linking both top and bottom to the step indicator centres the badge
                            // vertically on it.
                            start.linkTo(guideStep.end)
                            top.linkTo(guideStep.top)
                            bottom.linkTo(guideStep.bottom)
                        },
            ) {
                // Caller content is drawn inside the badge box.
                content()
            }
        }
    }
}
