package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.J
import androidx.compose.ui.text.font.K
import androidx.work.G

object SMITypes {
    /**
     * Built once on first use; every Typography style other than bodyMedium and bodySmall keeps
     * its constructor default.
     */
    val typography = run {
        val bodyTypo = J.c.copy(
            fontWeight = K.l,
        )
        val subTitleTypo = J.b.copy(
            fontSize = G.Q(15)
        )
        Typography(
            bodyMedium = subTitleTypo,
            bodySmall = bodyTypo
        )
    }
}
