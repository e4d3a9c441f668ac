/*
 * Picks between two code paths by comparing an overridable SDK level with a required version, so
 * tests can fake the level and later restore the device value.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import android.os.Build
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting

internal object BuildUtil {

    /**
     * Read once when the object initialises, so reset always returns to the device's real level.
     */
    private val staticVersionCode = Build.VERSION.SDK_INT

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    var sdkVersionCode: Int = staticVersionCode
        @VisibleForTesting set

    /**
     * The comparison is inclusive: a level of 33 with version 33 runs block, and a level of 32
     * runs elseBlock.
     */
    suspend inline fun <T> ifBuildAtLeast(version: Int, crossinline block: suspend () -> T, crossinline elseBlock: suspend () -> T): T =
        if (sdkVersionCode >= version) block()
        else elseBlock()

    inline fun <T> ifBuildAtLeastSync(version: Int, crossinline block: () -> T, crossinline elseBlock: () -> T): T =
        if (sdkVersionCode >= version) block()
        else elseBlock()

    @RestrictTo(RestrictTo.Scope.TESTS)
    fun reset() {
        sdkVersionCode = staticVersionCode
    }
}
