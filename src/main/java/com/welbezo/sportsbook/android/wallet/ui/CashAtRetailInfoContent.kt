/*
 * Renders one of two blocks of cash-at-retail information from the page view data, chosen by an
 * integer case index that is fixed when the object is built. Case 0 emits the disclaimer text
 * group. Any other index emits three title/content pairs for location, operating hours and limits.
 * Either branch emits nothing when its view data is null.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData

class CashAtRetailInfoContent(
    private val pageData: CashAtRetailSportsbookPageViewData,
    private val caseIndex: Int,
) {
    // Case 0 shows the disclaimer, any other case the location details.
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (caseIndex) {
            0 -> {
                val t: TextGroupViewData? = pageData.information.disclaimerViewData
                // A null disclaimer skips the spacer as well, so no empty 16dp gap is left behind.
                if (t != null) {
                    Spacer(Modifier.height(16.dp))
                    CommonTextGroupComponent(t)
                }
            }
            else -> {
                val info = pageData.information.locationInfoViewData
                // When the location info is absent, the whole column is skipped, including its
                // 64dp top spacer.
                if (info != null) {
                    Column {
                        Spacer(Modifier.height(64.dp))
                        CommonTextItemComponent(info.location.title)
                        CommonTextItemComponent(info.location.content)
                        // Each pair, including the last, is followed by a 16dp spacer, so the
                        // column ends with trailing space.
                        Spacer(Modifier.height(16.dp))
                        CommonTextItemComponent(info.operatingHoursViewData.title)
                        CommonTextItemComponent(info.operatingHoursViewData.content)
                        Spacer(Modifier.height(16.dp))
                        CommonTextItemComponent(info.limits.title)
                        CommonTextItemComponent(info.limits.content)
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
