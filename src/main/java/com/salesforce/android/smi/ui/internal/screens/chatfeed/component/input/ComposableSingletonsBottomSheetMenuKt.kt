/*
 * Holds fixed composable lambdas as object fields, so each is built once and then shared by every
 * caller. Three draw the photo, camera and file icons at 24dp. Three more draw an empty 24dp
 * spacer. The last one renders BottomSheetMenu with fixed arguments and callbacks that do nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.icons

internal object ComposableSingletonsBottomSheetMenuKt {
    /**
     * The same painter goes to both Icon and tintable, so the tint is worked out per icon from the
     * current content colour; the null contentDescription gives the icon no spoken label.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.photo,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.photo)
        )
    }

    /**
     * The spacer has the same 24dp size as the icons, so it takes up exactly the space an icon
     * would.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.camera,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.camera)
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.file,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.file)
        )
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

    /**
     * Back-press and outside-tap dismissal are both off, so neither gesture closes this menu; true
     * and 3 are passed positionally as BottomSheetMenu's first two parameters.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        BottomSheetMenu(
            true,
            3,
            { },
            { },
            { },
            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }
}
