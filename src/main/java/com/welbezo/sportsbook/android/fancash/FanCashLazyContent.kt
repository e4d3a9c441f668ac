/*
 * Builds a lazy list body from WhatIsFanCashViewData as a function object over LazyListScope.
 * invoke always adds two items: a header from renderHeaderSection and the WhatIsFanCashContent
 * body, both given the same viewData and modifier. kind only decides how the header is drawn.
 */
package com.welbezo.sportsbook.android.fancash

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground

class FanCashLazyContent(
    private val viewData: WhatIsFanCashViewData,
    private val modifier: Modifier,
    private val onClick: (String) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // kind 0 draws the header bare; every other value, negative ones included, wraps it in the
        // FANCASH_V2 background box.
        when (kind) {
            0 -> {
                p1.item {
                    renderHeaderSection(viewData, modifier)
                }

                p1.item {
                    // onClick goes only to the body, so header items cannot raise it.
                    WhatIsFanCashContent(viewData, modifier, onClick)
                }
            }

            else -> {
                // Header drawn on the FanCash background
                p1.item {
                    CommonBackgroundBoxComponent(screenBackground = ScreenBackground.FANCASH_V2) {
                        renderHeaderSection(
                            viewData = viewData,
                            modifier = modifier,
                        )
                    }
                }
                p1.item {
                    WhatIsFanCashContent(
                        viewData = viewData,
                        modifier = modifier,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
