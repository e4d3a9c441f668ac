/*
 * Adapts one Function1 to several result sources, with caseIndex choosing how the argument is cast
 * and whether it goes to onResult, to onEmpty or to both. Case 0 forwards only a ShareBetslip
 * path. Cases 1 and 2 both report SupportInitiationSource.UNKNOWN. Index 3 and every higher or
 * unlisted index read an ActivityResult. Every branch returns Unit, and an argument of the wrong
 * type throws at its cast.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.wallet.deposit.model.BraintreeResponse

/*
 * Callback shared by several launchers; caseIndex selects how the incoming value
 * is forwarded to onResult and when onEmpty is called.
 */
class MultiCallback(
    val onEmpty: () -> Unit,
    val onResult: (Any?) -> Unit,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor only swaps the first two arguments, so both orders build the same callback.
     */
    constructor(onResult: (Any?) -> Unit, onEmpty: () -> Unit, caseIndex: Int) : this(onEmpty, onResult, caseIndex)

    override fun invoke(p1: Any?): Any? {
        val onEmpty = onEmpty
        val onResult = onResult
        return when (caseIndex) {
            0 -> {
                val navigation = p1 as NavigationPath
                // Any other NavigationPath is dropped without calling either callback. For
                // ShareBetslip, onResult runs before onEmpty.
                if(navigation is NavigationPath.ShareBetslip) {
                    onResult.invoke(navigation)
                    onEmpty.invoke()
                }
                Unit
            }
            1 -> {
                // When the flag is true, onEmpty runs before onResult. onResult is called whether
                // the flag is true or false.
                if(p1 as Boolean) onEmpty()
                onResult(SupportInitiationSource.UNKNOWN)
                Unit
            }
            2 -> {
                if(p1 as Boolean) onEmpty()
                onResult(SupportInitiationSource.UNKNOWN)
                Unit
            }
            3 -> {
                val result = p1 as ActivityResult
                // Result codes other than OK and CANCELED reach neither callback.
                when(result.resultCode) {
                    Activity.RESULT_OK -> {
                        val data = result.data
                        val error = data?.getStringExtra("error")
                        val nonce = data?.getStringExtra("account_nonce")
                        // deviceData falls back to an empty string, while error and nonce stay
                        // null when the intent or the extra is missing.
                        val deviceData = data?.getStringExtra("device_data") ?: ""
                        onResult(BraintreeResponse(error, nonce, deviceData))
                    }
                    Activity.RESULT_CANCELED -> {
                        onEmpty()
                    }
                }
                Unit
            }
            else -> {
                val result = p1 as ActivityResult
                when(result.resultCode) {
                    Activity.RESULT_OK -> {
                        // When the data intent or its status extra is missing, the string failed
                        // is reported instead.
                        onResult(result.data?.getStringExtra("status") ?: "failed")
                    }
                    Activity.RESULT_CANCELED -> {
                        onEmpty()
                    }
                }
                Unit
            }
        }
    }
}
