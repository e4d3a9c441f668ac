/*
 * Renders a full-screen wallet error below system bar padding. A general error shows only an error
 * top bar that calls onClose. A KYC error shows a top bar whose close button, like system back,
 * hands the error itself to onAction, along with the error title, and passes its bottom sheet data
 * to showBottomSheet.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.ErrorTopBar
import com.welbezo.shared.wallet.model.WalletError

@Composable
fun renderWalletError(
    walletError: WalletError,
    onAction: (action: Any) -> Unit,
    onClose: () -> Unit,
    showBottomSheet: (bottomSheetViewData: Any) -> Unit
) {
    Column(modifier = Modifier.systemBarsPadding()) {
        when (walletError) {
            WalletError.General -> ErrorTopBar(onClose)
            is WalletError.KYCError<*> -> {
                // Back is intercepted while this branch is composed and routed to onAction with
                // the error, not to onClose.
                BackHandler {
                    onAction(walletError)
                }

                CommonTopBar(
                    startContent = { 
                        KycErrorTopBarContent(walletError, onAction)
                    }
                )

                CommonTextItemComponent(
                    data = walletError.title,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // Called directly during composition, so it runs again on each recomposition of
                // this branch.
                showBottomSheet(walletError.bottomSheetViewData)
            }
        }
    }
}
