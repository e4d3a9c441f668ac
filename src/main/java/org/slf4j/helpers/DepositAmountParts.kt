@file:JvmName("DepositAmountParts")

package org.slf4j.helpers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresetItemViewData
import com.welbezo.sportsbook.android.betslip.ui.DrawerState
import com.welbezo.sportsbook.android.theme.InactivePresetBackground
import com.welbezo.sportsbook.android.theme.brandPrimary
import com.welbezo.sportsbook.android.theme.textOnBrand

// Compose helpers of the deposit amount screen that the original build merged into this package.

/**
 * A deposit preset pill: brand fill while active, brand-coloured label otherwise, as the quick
 * deposit's preset button. Focus is cleared before [onClick], so the amount field drops it.
 */
@Composable
fun k(data: DepositPresetItemViewData, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val focusManager = LocalFocusManager.current
    val backgroundColor: Color
    val textColor: Color
    if (data.isActive) {
        backgroundColor = MaterialTheme.colors.brandPrimary
        textColor = MaterialTheme.colors.textOnBrand
    } else {
        backgroundColor = InactivePresetBackground
        textColor = MaterialTheme.colors.brandPrimary
    }
    Button(
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        modifier = modifier,
        shape = RoundedCornerShape(percent = 100),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = MaterialTheme.colors.onPrimary),
        contentPadding = ButtonDefaults.ContentPadding,
    ) {
        CommonTextItemComponent(data = TextItemViewData(data.dollarAmount), color = textColor)
    }
}

/**
 * The deposit screen's colored notification. It is hidden while the keyboard is open
 * ([keyboardState] Opened), and dimmed while the section it belongs to is not [enabled].
 */
@Composable
fun j(
    data: com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData?,
    keyboardState: DrawerState,
    enabled: Boolean = true,
) {
    AnimatedVisibility(visible = data != null && keyboardState != DrawerState.Opened) {
        data?.let {
            CommonColoredNotificationBoxComponent(modifier = Modifier.alpha(if (enabled) 1f else 0.5f), viewData = it)
        }
    }
}
