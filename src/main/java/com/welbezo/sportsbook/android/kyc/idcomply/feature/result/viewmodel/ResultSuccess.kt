/*
 * Success variant of ResultState, holding the submission result returned by the service.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel

import com.welbezo.shared.kyc.domain.idcomply.model.SubmitIDPVResult

class ResultSuccess(val result: SubmitIDPVResult) : ResultState()
