package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.BonusCodeSummary
import com.welbezo.sportsbook.shared.models.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class BonusCodeStateMapper(
    private val delegate: FlowCollector<UiEvent>
) : FlowCollector<DataState> {

    override suspend fun emit(value: DataState) {
        // Null data passes through as null, but data of any type other than BonusCodeSummary throws
        // here.
        val bonusCodeResponse =
            (value.data as BonusCodeSummary?)?.data

        // A missing response always becomes an error, even when the exception is null.
        val next = bonusCodeResponse?.let {
            BonusInfoStateSuccess(it)
        } ?: run {
            BonusStateError(value.exception)
        }

        delegate.emit(next)
    }
}
