/*
 * Routes one untyped value to a primary and a secondary handler, with the behaviour chosen by
 * variant. Variant 0 handles text-field input, 1 handles Trustly activity results, 2 passes the
 * value through, and any other variant handles an OkHttpClient.Builder. Each typed branch casts
 * the value, so a value of the wrong type throws ClassCastException.
 */
package com.welbezo.sportsbook.android.composeable

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.IntentCompat
import com.welbezo.shared.utils.betutils.validatedNumber
import com.welbezo.sportsbook.android.wallet.ui.TrustlyDataWrapper
import okhttp3.OkHttpClient

class CallbackRouter(
    val primary: ((Any?) -> Unit)?,
    val secondary: (Any?) -> Unit,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val callback = value as TextFieldValue
                val number = callback.text.validatedNumber()
                // Primary gets the validated number prefixed with a dollar sign, so an input text
                // that validates to 5 gives "$5". Secondary gets the bare number. Primary must be
                // non-null here.
                primary!!.invoke("$$number")
                secondary.invoke(number)
            }

            1 -> {
                val activityResult = value as ActivityResult
                // On API 33 and above, the typed IntentCompat lookup is used; older versions read
                // the untyped extra and safe-cast it. Both paths yield an empty map when there is
                // no intent or no extra.
                val map = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (activityResult.data?.let { IntentCompat.getSerializableExtra(it, "trustly_return_data", TrustlyDataWrapper::class.java) })?.map
                        ?: emptyMap()
                } else {
                    val serializable = activityResult.data?.getSerializableExtra("trustly_return_data")
                    (serializable as? TrustlyDataWrapper)?.map ?: emptyMap()
                }
                // RESULT_OK goes to primary and RESULT_CANCELED to secondary; any other result
                // code calls neither handler.
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> primary!!.invoke(map)
                    Activity.RESULT_CANCELED -> secondary.invoke(map)
                }
            }

            2 -> {
                // This is the only branch that tolerates a null primary; the secondary handler
                // still runs.
                primary?.invoke(value)
                secondary.invoke(value)
            }
            else -> {
                val callback = value as OkHttpClient.Builder
                primary!!.invoke(callback)
                secondary.invoke(callback)
            }
        }
    }
}
