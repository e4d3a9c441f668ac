package com.salesforce.android.smi.common.api

import com.salesforce.android.smi.common.api.Result.Empty
import com.salesforce.android.smi.common.api.Result.Error
import com.salesforce.android.smi.common.api.Result.Loading
import com.salesforce.android.smi.common.api.Result.Success

/**
 * The block returns a Result, so a Success can become any state; other states pass through with
 * the same exception.
 */
public fun <T, R> Result<T>.map(block: (T) -> Result<R>): Result<R> =
    when (this) {
        is Success -> block(data)
        is Loading -> Loading
        is Empty -> Empty
        is Error -> Error(exception)
    }

/**
 * Extracts the result from the [Result] as a nullable object.  Non [Success] results will
 * result in [null]
 */
@JvmName("getData")
public fun <T> Result<T>.getData(): T? {
    return (this as? Success)?.data
}

// No-op.
public fun <T> Result<T>.updateOnSuccess(liveData: Any) {
}

public fun <T> Result<T>.successOr(fallback: T?): T? {
    // A Success holding null also returns the fallback.
    return if (this is Success && data != null) {
        data
    } else {
        fallback
    }
}
