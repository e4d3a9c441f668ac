/*
 * Extends the shared bets repository contract over MyBetsResult with a sort type that callers can
 * change.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType

interface OpenBetsRepository : BaseBetsRepository<MyBetsResult> {
    var sortType: MyBetsSortType
}
