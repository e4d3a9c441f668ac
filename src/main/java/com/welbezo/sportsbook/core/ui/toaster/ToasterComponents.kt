package com.welbezo.sportsbook.core.ui.toaster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.commonui.model.TransactionStepStatus
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors

/** A transaction step's icon: the vector, its tint and its content description. */
class TransactionStepIcon(val image: ImageVector, val color: Color, val contentDescription: String?)

/**
 * The app's toaster-package components that its callers name (declared nowhere else in the tree).
 * Only the members the built callers use are here.
 */
object ToasterComponents {

    /**
     * The icon of a transaction step (TransactionStepIconContent): a completed step gets the green
     * check circle and a failed one the red cancel mark, as the ledger rows draw them; a pending step
     * gets an empty grey circle.
     */
    @Composable
    @JvmStatic
    fun transactionStepIcon(status: TransactionStepStatus): TransactionStepIcon = when (status) {
        TransactionStepStatus.COMPLETED ->
            TransactionStepIcon(coil3.network.g.checkCircleIcon(), AppColors.successGreen, stringResource(R.string.completed))
        TransactionStepStatus.FAILED ->
            TransactionStepIcon(androidx.work.impl.filledCancelIcon(), AppColors.errorRed, stringResource(R.string.failed))
        TransactionStepStatus.PENDING ->
            TransactionStepIcon(Icons.Filled.RadioButtonUnchecked, AppColors.iconGray, null)
    }
}
