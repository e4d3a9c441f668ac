package okhttp3.internal.platform

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.SliderButtonViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.core.ui.components.button.SliderOffset
import com.welbezo.sportsbook.core.ui.components.button.SliderState
import com.welbezo.sportsbook.core.ui.components.button.endStateCoroutine
import com.welbezo.sportsbook.core.ui.components.button.hintAnimationCoroutine
import com.welbezo.sportsbook.core.ui.components.button.swipeResetCoroutine
import kotlinx.coroutines.launch
import com.welbezo.shared.location.error.GeoLocationErrorBulletsViewData
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.textPrimary

/**
 * Compose helpers that the original build merged into this package under the name l. Only the
 * slider button, which the quick deposit sheet calls, is written here.
 */
object l {
    /**
     * The geolocation error's numbered steps (GeolocationErrorScreen): the optional header, then
     * each item's number before its text.
     */
    @Composable
    @JvmStatic
    fun d(bullets: GeoLocationErrorBulletsViewData, modifier: Modifier) {
        androidx.compose.foundation.layout.Column(modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
            bullets.header?.let {
                androidx.compose.material.Text(it, color = androidx.compose.material.MaterialTheme.colors.textPrimary, style = TextStyles.body)
                androidx.compose.foundation.layout.Spacer(Modifier.height(8.dp))
            }
            for (item in bullets.items) {
                androidx.compose.foundation.layout.Row(Modifier.padding(vertical = 4.dp)) {
                    androidx.compose.material.Text(item.number, color = androidx.compose.material.MaterialTheme.colors.textPrimary, style = TextStyles.body)
                    androidx.compose.foundation.layout.Spacer(Modifier.size(8.dp))
                    androidx.compose.material.Text(item.text, color = androidx.compose.material.MaterialTheme.colors.textPrimary, style = TextStyles.body)
                }
            }
        }
    }

    /** The lightning bets content while bets are available (LightningBetsComposable). */
    @Composable
    fun b(
        viewData: com.welbezo.shared.blitz.LightningBetsAvailableViewData,
        modifier: Modifier,
        onAction: (com.welbezo.shared.blitz.LightningBetsInputAction) -> Unit,
    ) = com.welbezo.sportsbook.android.betslip.lightning.LightningBetsAvailableContent(viewData, modifier, onAction)

    /** The lightning bets content when no bet can be placed (LightningBetsComposable). */
    @Composable
    fun m(
        viewData: com.welbezo.shared.blitz.LightningBetsUnavailableViewData,
        onAction: (com.welbezo.shared.blitz.LightningBetsInputAction) -> Unit,
    ) = com.welbezo.sportsbook.android.betslip.lightning.LightningBetsUnavailableContent(viewData, onAction)

    /**
     * The KM KYC review screen (KycNavHostLambda): back, review results and the subtitle's link
     * clicks go to the three callbacks, a review that closes to onExit. The subtitle's links are
     * not drawn yet, so onLinkClick is not called.
     */
    @Composable
    fun e(
        onBack: () -> Unit,
        onReviewResult: (Any) -> Unit,
        onLinkClick: (Any) -> Unit,
        onExit: () -> Any?,
    ) = com.welbezo.sportsbook.android.kyc.ui.review.KmKycReviewScreen(onExit, onReviewResult)

    /** The thumb's and the track's height. */
    private val sliderHeight = 56.dp

    /**
     * A swipe-to-confirm button: a track showing the button's text and a round thumb. Sliding the
     * thumb to the track's end calls onClick once; while the button is not loading, a thumb left at
     * the end goes back to the start. The thumb moves only while the button is active; a tap on it
     * (only when enabled) slides it to the end, or back from there. When animate is set, an
     * active slider nudges its thumb once as a hint. startOffset and endOffset shift the thumb as
     * SliderOffset does; thumbPadding insets the thumb in its circle, trackPadding the track's text.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SwipeToConfirmButton(
        modifier: Modifier,
        viewData: SliderButtonViewData,
        onClick: () -> Unit,
        startOffset: Dp,
        endOffset: Dp,
        thumbPadding: Dp,
        enabled: Boolean,
        animate: Boolean,
        trackPadding: Dp,
    ) {
        val density = LocalDensity.current
        val scope = rememberCoroutineScope()
        val hasSwiped = remember { mutableStateOf(false) }
        val hasHintAnimationRun = remember { mutableStateOf(false) }
        val state = remember {
            AnchoredDraggableState(
                initialValue = SliderState.Start,
                positionalThreshold = { distance: Float -> distance * 0.5f },
                velocityThreshold = { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = tween(),
                decayAnimationSpec = splineBasedDecay(density),
            )
        }
        BoxWithConstraints(
            modifier = modifier
                .fillMaxWidth()
                .height(sliderHeight)
                .clip(RoundedCornerShape(sliderHeight))
                .background(
                    colorOfOrDefault(if (viewData.active) viewData.activeTrackColor else viewData.inactiveTrackColor, Color.Gray),
                ),
        ) {
            val endPx = with(density) { (maxWidth - sliderHeight).toPx() }.coerceAtLeast(0f)
            val hintPx = with(density) { 24.dp.toPx() }.coerceAtMost(endPx)
            state.updateAnchors(
                DraggableAnchors {
                    SliderState.Start at 0f
                    SliderState.AnimationHint at hintPx
                    SliderState.End at endPx
                },
            )
            // Reaching the end confirms once, until the thumb is back at the start.
            LaunchedEffect(state.currentValue) {
                if (state.currentValue == SliderState.End && !hasSwiped.value) {
                    hasSwiped.value = true
                    onClick()
                }
            }
            LaunchedEffect(viewData.loading, state.currentValue) {
                swipeResetCoroutine(state, endPx, viewData, hasSwiped)
            }
            if (animate) {
                LaunchedEffect(viewData.active) { hintAnimationCoroutine(viewData, state, hasHintAnimationRun) }
            }
            CommonTextGroupComponent(
                data = viewData.buttonTrackText,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = trackPadding),
            )
            Box(
                modifier = Modifier
                    .offset(SliderOffset(state, startOffset, endOffset))
                    .anchoredDraggable(state = state, orientation = Orientation.Horizontal, enabled = viewData.active)
                    .size(sliderHeight)
                    .padding(thumbPadding)
                    .clip(CircleShape)
                    .background(colorOfOrDefault(viewData.sliderBackgroundColor, Color.Transparent))
                    .clickable(enabled = viewData.active && enabled) { scope.launch { endStateCoroutine(state) } },
            ) {
                viewData.sliderIcon.render(Modifier.align(Alignment.Center))
            }
        }
    }
}
