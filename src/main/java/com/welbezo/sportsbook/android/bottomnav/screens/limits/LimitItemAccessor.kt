package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.model.LimitItemViewData

/**
 * Content types of the limit rows: every row shares the null content type, and reading
 * items[index] keeps an out-of-range index throwing.
 */
class LimitItemAccessor(
    private val items: List<LimitItemViewData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
