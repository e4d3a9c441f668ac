package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.models.LocalSettingsModel
import com.welbezo.sportsbook.shared.models.PromotionsFlowLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The promotions of this session: a loading state, then the merged service and cached promotions
 * or an error.
 */
fun LocalSettingsModel.getPromotionInformation(sessionToken: String): Flow<DataState> = flow {
    PromotionsFlowLoader(this@getPromotionInformation, sessionToken).load(this)
}
