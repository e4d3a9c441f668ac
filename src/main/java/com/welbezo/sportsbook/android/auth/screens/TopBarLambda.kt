package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.tabs.TabActionFunction
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountTopBarContent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitSurface
import com.welbezo.sportsbook.android.casino.ui.ContentHolderPair
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.wallet.ui.components.WalletScreenSlots

// Composable content lambdas around a single click callback; switchIndex selects the top bar variant.
class TopBarLambda(
    /**
     * The only captured state. Every variant hands it on to its inner content, click handler or
     * surface.
     */
    @JvmField val onClick: () -> Unit,
    /**
     * Selects the variant built in invoke. The values 0 to 13 are explicit cases, and any other
     * value uses the default wallet top bar.
     */
    @JvmField val switchIndex: Int,
) {
    @Composable
    operator fun invoke() {
        when (switchIndex) {
            0 -> {
                // The AuthScreenLambda index chooses the title content.
                CommonTopBar(startContent = { AuthScreenLambda(onClick, 2)(this) })
            }
            1 -> {
                // Remember the click handler until onClick changes
                // The stored value is cast back to Function0, so whatever is remembered here must be a
                // Function0.
                @Suppress("UNCHECKED_CAST")
                val clickHandler = remember(onClick) { TabActionFunction(onClick, 29) } as () -> Unit
                val clickableClose = Modifier.clickable(onClick = clickHandler)
                // The icon's text comes from R.string.clear_wager, and clicks go through
                // clickableClose to the remembered handler.
                Icon(
                    painterResource(R.drawable.close_icon),
                    stringResource(R.string.clear_wager),
                    clickableClose,
                    AppColors.scrimLight,
                )
            }
            2 -> {
                val title = stringResource(R.string.account_security_title)
                CommonTopBar(startContent = AccountTopBarContent(onBack = onClick, title = title, variant = 0))
            }
            3 -> CommonTopBar(startContent = { AuthScreenLambda(onClick, 5)(this) })
            // This case hands onClick straight to LimitSurface instead of wrapping it in
            // CommonTopBar.
            4 -> LimitSurface(onClick)
            5 -> CommonTopBar(startContent = { AuthScreenLambda(onClick, 7)(this) })
            6 -> CommonTopBar(startContent = { AuthScreenLambda(onClick, 8)(this) })
            7 -> {
                // Case 6 is nested as the slot content here, so editing case 6 also changes what
                // case 7 shows.
                Scaffold(
                    topBar = { TopBarLambda(onClick, 6)() },
                    content = ContentHolderPair.secondLambda,
                )
            }
            8 -> CommonTopBar(startContent = { AuthScreenLambda(onClick, 9)(this) })
            9 -> CommonTopBar(startContent = { AuthScreenLambda(onClick, 14)(this) })
            10 -> CommonTopBar(startContent = { AuthScreenLambda(onClick, 15)(this) })
            11 -> {
                // Unlike the other top-bar cases, this one passes its own content padding (16dp on
                // every side but the end) and a zero elevation.
                CommonTopBar(
                    startContent = { AuthScreenLambda(onClick, 21)(this) },
                    elevation = 0.dp,
                    contentPadding = PaddingValues(start = 16.dp, top = 16.dp, bottom = 16.dp),
                )
            }
            12 -> CommonTopBar(startContent = { AuthScreenLambda(onClick, 23)(this) })
            // This case and the default use WalletScreenSlots (its two close top bars) for the title
            // content, where the other top-bar cases use AuthScreenLambda.
            13 -> CommonTopBar(startContent = { WalletScreenSlots(onClick).CloseTopBar(this) })
            else -> CommonTopBar(startContent = { WalletScreenSlots(onClick).CloseButtonTopBar(this) })
        }
    }
}
