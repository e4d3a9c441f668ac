/*
 * Holds the SDK typography, which adjusts two material3 body styles.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object SMITypes {
    val typography = run {
        // The material3 defaults of bodySmall and bodyMedium are the base styles.
        val defaults = Typography()
        // This keeps the default bodySmall size and sets its weight to Normal.
        val bodyTypo = defaults.bodySmall.copy(
            fontWeight = FontWeight.Normal,
        )
        val subTitleTypo = defaults.bodyMedium.copy(
            fontSize = 15.sp
        )
        // Styles not passed here keep their material3 defaults.
        Typography(
            bodyMedium = subTitleTypo,
            bodySmall = bodyTypo
        )
    }
}
