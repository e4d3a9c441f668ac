/*
 * Maps an integer slot type to a composable lambda for wallet screens. Any unmatched type falls
 * back to a centred error message.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.theme.AppTheme

internal fun walletComposableSlot(type: Int): @Composable () -> Unit {
    return when (type) {
        // Types 0, 3 and 6 all show the same shared LoadingIndicator.
        0 -> @Composable {
            LoadingIndicator()
        }
        1 -> @Composable {
            // Type 1 draws a spinner centred in the full available space. Its colour comes from
            // the content colour provided by the background Surface.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Surface(color = MaterialTheme.colors.background) {
                    CircularProgressIndicator(color = LocalContentColor.current)
                }
            }
        }
        // Types 2 and 4 render only a themed wrapper or a background box, with no child content.
        2 -> @Composable {
            AppTheme(false) {
            }
        }
        3 -> @Composable {
            LoadingIndicator()
        }
        4 -> @Composable {
            CommonBackgroundBoxComponent {
            }
        }
        5 -> @Composable {
            WalletContent()
        }
        6 -> @Composable {
            LoadingIndicator()
        }
        else -> @Composable {
            // Any type outside 0 to 6, for example -1 or 7, shows this fixed message in H5 strong.
            // The white colour is passed as a hex string, not as a Color.
            CommonTextItemComponent(
                item = TextItemViewData(

                    text = "Something went wrong, please try again",
                    textStyle = Typography.H5_Strong,
                    textColor = "#FFFFFF"
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
