/*
 * Declares the suspending conversion call. It takes a selection and returns either a success
 * result or an error whose failure payload may be null.
 */
package com.welbezo.shared.fancashconvertv2.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.model.ConvertFanCashToRewardResult

interface ConvertFanCashToRewardUseCase {
    suspend operator fun invoke(
        selection: FanCashConversionSelection,
    ): DataResult<ConvertFanCashToRewardResult.Success, ConvertFanCashToRewardResult.Failure?>
}
