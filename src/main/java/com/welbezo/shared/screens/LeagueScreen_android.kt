/*
 * Renders a league detail header whose subtitle area grows with the caller's scroll progress. The
 * composable gives a MotionLayout a scene from configureMotionScene, which pairs two constraint
 * sets on one subtitle reference that differ only in height, 0 dp or 80 dp. Progress 0 shows the
 * collapsed state and 1 the full height.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import androidx.constraintlayout.compose.MotionSceneScope

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.model.HeaderRefs
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent

@OptIn(ExperimentalMotionApi::class)
@Composable
fun CardsLeagueDetailsHeaderContent(
    data: CardHeaderViewData.LeagueDetailHeader,
    modifier: Modifier,
    scrollProgress: Float,
) {
    // Progress comes from outside and is not animated here, so the header only moves when the
    // caller passes a new scrollProgress.
    MotionLayout(
        motionScene = MotionScene {
            configureMotionScene(this)
        },
        progress = scrollProgress,
        modifier = modifier,
    ) {
        // Subtitle
        Box(
            modifier = Modifier.layoutId(HeaderRefs.SUBTITLE),
        ) {
            Column(
                modifier = Modifier.padding(bottom = 12.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                // A null subtitle or metadata row is skipped, but the 4 dp spacer is still laid
                // out.
                data.subtitle?.let {
                    CommonTextGroupRowComponent(it)
                }
                Spacer(modifier = Modifier.height(4.dp))
                data.metadata?.let {
                    CommonTextGroupRowComponent(it)
                }
            }
        }
    }
}

// Define the MotionScene for the header: the subtitle's height grows from 0 to 80 dp
@OptIn(ExperimentalMotionApi::class)
private fun configureMotionScene(scene: MotionSceneScope) {
    // Built from the same id the Box uses as its layoutId, which is how these constraints reach
    // the Box.
    val subtitle = ConstrainedLayoutReference(HeaderRefs.SUBTITLE)

    // The from set applies at progress 0 and the to set at progress 1.
    scene.defaultTransition(
        from = scene.constraintSet { constrainSubtitleStart(subtitle, this) },
        to = scene.constraintSet { constrainSubtitleEnd(subtitle, this) },
    )
}

private fun constrainSubtitleStart(subtitle: ConstrainedLayoutReference, scope: ConstraintSetScope) {
    scope.constrain(subtitle) {
        start.linkTo(parent.start, margin = 16.dp)
        top.linkTo(parent.top)
        height = Dimension.value(0.dp)
    }
}

/**
 * The start and top links match the start set, so height is the only value that changes across the
 * transition.
 */
private fun constrainSubtitleEnd(subtitle: ConstrainedLayoutReference, scope: ConstraintSetScope) {
    scope.constrain(subtitle) {
        start.linkTo(parent.start, margin = 16.dp)
        top.linkTo(parent.top)
        height = Dimension.value(80.dp)
    }
}
