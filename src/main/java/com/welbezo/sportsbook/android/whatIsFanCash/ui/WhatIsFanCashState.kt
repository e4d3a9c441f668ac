package com.welbezo.sportsbook.android.whatIsFanCash.ui

import androidx.lifecycle.viewModelScope
import com.welbezo.shared.api.fanx.model.WhatIsFanCashResponse
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.HeaderItem
import com.welbezo.sportsbook.android.viewmodels.ImageUrlIcon
import com.welbezo.sportsbook.android.viewmodels.RateIcon
import com.welbezo.sportsbook.android.viewmodels.SectionRow
import com.welbezo.sportsbook.android.viewmodels.ViewModelBase
import java.util.WeakHashMap
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The what is FanCash content as the list draws it: the title, then each section's header and rows. */
data class WhatIsFanCashSections(val title: String?, val sections: List<ViewModelBase>)

/** data is null until the content is loaded, and when it could not be loaded. */
data class WhatIsFanCashState(val data: WhatIsFanCashSections? = null)

/**
 * Each section of the response becomes a header with its title, followed by one row per bullet: a
 * rate bullet shows its rate, any other its icon (null without an icon URL), and its title as text.
 */
fun WhatIsFanCashResponse.toSections(): WhatIsFanCashSections =
    WhatIsFanCashSections(
        title = title,
        sections = sections.orEmpty().filterNotNull().flatMap { section ->
            listOf<ViewModelBase>(HeaderItem(section.title.orEmpty())) +
                section.bullets.orEmpty().filterNotNull().map { bullet ->
                    SectionRow(
                        icon = bullet.rate?.let { RateIcon(it) } ?: bullet.iconURL?.let { ImageUrlIcon(it) },
                        description = bullet.title.orEmpty(),
                        subTitle = "",
                    )
                }
        },
    )

private val states = WeakHashMap<FanCashTransactionsViewModel, StateFlow<WhatIsFanCashState>>()

/** The view model's what is FanCash content ([FanCashTransactionsViewModel.transactions]) as sections; one flow per view model. */
val FanCashTransactionsViewModel.state: StateFlow<WhatIsFanCashState>
    get() = synchronized(states) {
        states.getOrPut(this) {
            transactions
                .map { WhatIsFanCashState((it.data as? WhatIsFanCashResponse)?.toSections()) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, WhatIsFanCashState())
        }
    }
