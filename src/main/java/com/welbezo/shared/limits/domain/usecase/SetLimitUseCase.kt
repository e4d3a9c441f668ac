package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.data.model.Limit

/**
 * There are two overloads. A bundle of new, edited and deleted limits returns the applied bundle,
 * while an amount string sets a single limit. Failures carry no detail.
 */
interface SetLimitUseCase {

    /**
     * Attempt to set multiple new limits and / or update multiple existing limits
     *
     * @param bundle the bundle with the new and/or updated Limits, along with the
     * LimitTypes to be deleted
     *
     * @return Success, if the limits (new, updated and deleted) were successfully applied
     * with the applied limits attached
     *
     * Failure, if the there was an error adding, editing or deleting the limits or there
     * was a logical error with the given data.
     */
    suspend operator fun invoke(
        bundle: SetLimitsUseCaseBundle
    ): DataResult<SetLimitsUseCaseBundle, Unit>


    /**
     * Attempt to set a limit based on the given limit amount
     *
     * @param amount The amount to be applied
     *
     * @return Success, with the applied limit attached
     *
     * Failure, if the limit failed to be placed or there was a logical error with
     * the given data.
     */
    suspend operator fun invoke(amount: String): DataResult<Limit, Unit>
}
