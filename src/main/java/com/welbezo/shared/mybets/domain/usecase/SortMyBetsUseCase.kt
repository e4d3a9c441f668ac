/*
 * Contract returning a MyBetsResult ordered by the given sort type from an existing result.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType

interface SortMyBetsUseCase {
    operator fun invoke(
        result: MyBetsResult,
        sortType: MyBetsSortType
    ): MyBetsResult
}
