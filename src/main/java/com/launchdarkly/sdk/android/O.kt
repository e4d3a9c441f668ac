package com.launchdarkly.sdk.android

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.components.icons.Chevron

/**
 * Compose helpers that the original build merged into this package under the name O. Only the
 * members that built callers use are written here.
 */
object O {

    /**
     * An account item's title row with an Android drawable [icon]: the same row as the shared
     * AccountItemTitle (CardContentComposable case 5 sits beside its case 2, AccountItemTitleBasic),
     * icon, 8 dp, the title, then the chevron at the trailing edge when [showChevron].
     */
    @Composable
    @JvmStatic
    fun a(text: String, icon: Int? = null, showChevron: Boolean = true) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            icon?.let {
                Image(painter = painterResource(it), contentDescription = text)
                Spacer(Modifier.size(8.dp))
            }
            Text(text = text, color = MaterialTheme.colors.neutral, style = Typography.P3_SemiBold.commonStyle())
            Spacer(Modifier.weight(1f))
            if (showChevron) {
                Image(
                    imageVector = Chevron.right,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.neutral),
                )
            }
        }
    }
}
