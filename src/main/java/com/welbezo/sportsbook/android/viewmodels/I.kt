package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.BonusCodeResult
import com.welbezo.sportsbook.shared.models.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class BonusCodeStateMapper(
    private val delegate: FlowCollector<BonusState>
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // Null data passes through as null, but data of any type other than BonusCodeResult throws
        // here.
        val bonusCodeResponse =
            (value.data as BonusCodeResult?)?.data

        // A missing response always becomes an error, even when the exception is null.
        val next = bonusCodeResponse?.let {
            BonusInfoStateSuccess(it)
        } ?: run {
            BonusStateError(value.exception)
        }

        delegate.emit(next)
    }
}
