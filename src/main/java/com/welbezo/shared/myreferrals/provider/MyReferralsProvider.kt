package com.welbezo.shared.myreferrals.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import kotlinx.coroutines.flow.Flow

/**
 * Each emission is the referrals page state; the interactor's screenViewData collects it.
 */
interface MyReferralsProvider {
    operator fun invoke(): Flow<ViewState<MyReferralsPageViewData, Unit>>
}
