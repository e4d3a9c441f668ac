// The app's composable of the merged class b (b.kt) that the start chain calls: o, one transaction step of the
// wallet's transaction status, and H (the kyc view models' step events), moved here whole. The rest of the merged class stays in b.kt as bMerged.
package com.datadog.android.log.internal.logger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.core.ui.toaster.ToasterComposables

abstract class b {

    companion object {
        @JvmStatic
        fun H(source: androidx.lifecycle.LiveData<*>): SingleLiveEvent<Any?> {
            // Each call creates a new event and attaches it to source through an observer built
            // around that event.
            val event = SingleLiveEvent<Any?>()
            val observer = androidx.lifecycle.Observer<Any?> { event.value = it }
            source.observeForever(observer)
            return event
        }

        /**
         * One transaction step: its status mark, then title, subtitle and the optional description.
         */
        @Composable
        @JvmStatic
        fun o(
            isActive: Boolean,
            transactionStepViewData: TransactionStepViewData,
            modifier: Modifier = Modifier
        ) {
            val smallMargin = dimensionResource(R.dimen.small_margin)
            val largeMargin = dimensionResource(R.dimen.large_margin)
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ToasterComposables.TransactionStepStatus(null, transactionStepViewData.status, isActive)
                Spacer(Modifier.width(largeMargin))
                Column(
                    modifier = Modifier.fillMaxWidth(0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val title = transactionStepViewData.title
                    val titleWeight = FontWeight(400)
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.button.copy(color = Color.White, fontWeight = titleWeight)
                    )
                    Spacer(Modifier.height(smallMargin))
                    val subTitle = transactionStepViewData.subTitle
                    val normalWeight = FontWeight.Normal
                    val secondaryColor = AppColors.textSecondary
                    Text(
                        text = subTitle,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.caption.copy(color = secondaryColor, fontWeight = normalWeight)
                    )
                    val description = transactionStepViewData.description
                    // The description and its top margin are drawn only for a non-null description. An
                    // empty string is still drawn.
                    if (description != null) {
                        Spacer(Modifier.height(smallMargin))
                        Text(
                            text = description,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.caption.copy(color = secondaryColor, fontWeight = normalWeight)
                        )
                    }
                }
            }
        }
    }
}
