package com.welbezo.sportsbook.core.ui.toaster

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.model.TransactionStepStatus
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionStepIconContent

/**
 * The app's toaster-package composables that its callers name (declared nowhere else in the tree).
 */
object ToasterComposables {

    /**
     * The status mark of one transaction step (logger b.o): the step's icon and, unless this is the
     * last step ([isActive]), the 80dp connector down to the next step's icon.
     */
    @Composable
    @JvmStatic
    fun TransactionStepStatus(modifier: Modifier?, status: TransactionStepStatus, isActive: Boolean) {
        Box((modifier ?: Modifier).width(24.dp).height(if (isActive) 24.dp else 80.dp)) {
            TransactionStepIconContent(isActive, status)
        }
    }
}
