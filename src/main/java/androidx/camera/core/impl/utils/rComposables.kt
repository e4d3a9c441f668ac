// The app's composables of the merged class r (r.kt) that the start chain calls: the deposit status icon (j), the
// refer-a-friend banner card (h) and the
// lifecycle-aware state of a screen's view data flow (z), moved here whole and written back from their lowered
// Compose form. The rest of the merged class stays in r.kt as rMerged.
package androidx.camera.core.impl.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.welbezo.shared.myreferrals.model.ReferAFriendBanner
import com.welbezo.shared.ui.components.modifiers.dropShadow
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welbezo.shared.wallet.deposit.model.DepositStatusIcon
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

abstract class r {

    companion object {
        /**
         * The payment processing view: back is blocked while it shows, and a surface in the
         * background colour covers the screen with the loading indicator.
         */
        @Composable
        @JvmStatic
        fun e() {
            androidx.activity.compose.BackHandler {}
            androidx.compose.material.Surface(
                Modifier.background(androidx.compose.material.MaterialTheme.colors.background, androidx.compose.ui.graphics.RectangleShape)
            ) {
                com.welbezo.shared.ui.components.miscellaneous.Loading()
            }
        }

        /**
         * The refer-a-friend banner card: the banner image across the full width with rounded
         * corners over a drop shadow (grey once the referral limit is reached), the banner text
         * over its top start.
         */
        @Composable
        @JvmStatic
        fun h(
            modifier: Modifier?,
            banner: ReferAFriendBanner,
            hasExceedMaxAllowedReferrals: Boolean = false,
        ) {
            Box((modifier ?: Modifier).fillMaxWidth()) {
                // Gray shadow once the referral limit is reached.
                val shadowColor = if (hasExceedMaxAllowedReferrals) Color.Gray.copy(alpha = 0.55f) else Color.Black
                val cornerRadius = 8f
                AsyncImage(
                    model = banner.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .dropShadow(shadowColor, cornerRadius.dp, 10f.dp, 4f.dp)
                        .clip(RoundedCornerShape(cornerRadius.dp)),
                    contentScale = ContentScale.FillWidth,
                )
                CommonTextItemComponent(
                    banner.text,
                    Modifier.align(Alignment.TopStart).fillMaxWidth(0.75f).padding(horizontal = 24f.dp, vertical = 16f.dp),
                )
            }
        }

        @Composable
        @JvmStatic
        fun j(
            modifier: Modifier,
            icon: DepositStatusIcon,
        ) {
            // Each icon opens its own group key, so switching icons replaces the content
            // instead of reusing the previous group.
            when (icon) {
                DepositStatusIcon.PROCESSING -> {
                    Image(
                        painterResource(com.welbezo.sportsbook.android.R.drawable.ic_payment_processing),
                        "Deposit processing",
                        modifier,
                    )
                }

                DepositStatusIcon.CHECKMARK -> {
                    Image(
                        painterResource(com.welbezo.sportsbook.android.R.drawable.ic_checkbox_with_white_circle_bg),
                        "Deposit completed",
                        modifier,
                    )
                }

                DepositStatusIcon.NONE -> {
                    Spacer(modifier)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @Composable
        @JvmStatic
        fun <T> z(flow: StateFlow<T>): State<T> {
            val lifecycleOwner = LocalLifecycleOwner.current
            val minActiveState = Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            // The flow's current value at composition is the initial state, so the first frame
            // shows it before collection starts.
            val value = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            return flow.collectAsStateWithLifecycle(value, lifecycle, minActiveState, context)
        }
    }
}
