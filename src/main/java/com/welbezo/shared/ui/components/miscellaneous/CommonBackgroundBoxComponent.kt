/*
 * Draws a decorative background image behind any Compose content, inside
 * UseThemeWithoutBackground. The caller picks one drawable from a fixed set through
 * ScreenBackground, can change how it is scaled and aligned, or can turn it off. The content
 * lambda runs in the same Box as the image, so the content sits on top of it.
 */
package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.welbezo.shared.UseThemeWithoutBackground
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.background_account
import com.welbezo.ui_core_components.generated.resources.background_blank_circle
import com.welbezo.ui_core_components.generated.resources.background_choose_your_own_offer
import com.welbezo.ui_core_components.generated.resources.background_default
import com.welbezo.ui_core_components.generated.resources.background_detail_page
import com.welbezo.ui_core_components.generated.resources.background_fancash_transactions
import com.welbezo.ui_core_components.generated.resources.background_fancash_transactions_v2
import com.welbezo.ui_core_components.generated.resources.background_fancash_v2
import com.welbezo.ui_core_components.generated.resources.background_loyalty
import com.welbezo.ui_core_components.generated.resources.background_loyalty_no_flag
import com.welbezo.ui_core_components.generated.resources.background_power_hour
import com.welbezo.ui_core_components.generated.resources.background_what_is_fan_cash
import org.jetbrains.compose.resources.painterResource

/**
 * contentAlignment places the content and backgroundAlignment places the image, so the two can
 * differ. With the default FillWidth, the image is scaled to the Box's width and may be cropped or
 * leave space vertically.
 */
@Composable
fun CommonBackgroundBoxComponent(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    contentScale: ContentScale = ContentScale.FillWidth,
    screenBackground: ScreenBackground = ScreenBackground.DEFAULT,
    backgroundAlignment: Alignment = Alignment.TopStart,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    UseThemeWithoutBackground {
        Box(modifier, contentAlignment) {
            // When enabled is false, no image is drawn and the Box only lays out the content with
            // the given modifier and alignment.
            if (enabled) {
                // matchParentSize makes the image take the Box's size after the other children are
                // measured. Because of that, the image never makes the Box larger; the content and
                // modifier decide the size. A null contentDescription marks the image as
                // decorative.
                Image(
                    painter = painterResource(
                        when (screenBackground) {
                            // This when has no else branch, so each new ScreenBackground value
                            // needs its own line here or the code will not compile.
                            ScreenBackground.ACCOUNT -> Res.drawable.background_account
                            ScreenBackground.DEFAULT -> Res.drawable.background_default
                            ScreenBackground.LOYALTY -> Res.drawable.background_loyalty
                            ScreenBackground.LOYALTY_NO_FLAG -> Res.drawable.background_loyalty_no_flag
                            ScreenBackground.POWER_HOUR -> Res.drawable.background_power_hour
                            ScreenBackground.WHAT_IS_FAN_CASH -> Res.drawable.background_what_is_fan_cash
                            ScreenBackground.FANCASH_V2 -> Res.drawable.background_fancash_v2
                            ScreenBackground.DETAIL_PAGE -> Res.drawable.background_detail_page
                            ScreenBackground.FANCASH_TRANSACTIONS -> Res.drawable.background_fancash_transactions
                            ScreenBackground.BLANK_CIRCLE -> Res.drawable.background_blank_circle
                            ScreenBackground.FANCASH_TRANSACTIONS_V2 -> Res.drawable.background_fancash_transactions_v2
                            ScreenBackground.CHOOSE_YOUR_OWN_OFFER -> Res.drawable.background_choose_your_own_offer
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    alignment = backgroundAlignment,
                    contentScale = contentScale,
                )
            }
            // Content is drawn after the image so it appears above it. Swapping the order would
            // hide the content behind the background.
            content()
        }
    }
}
