// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): the SDK's log, named as the tree calls it; writes to Android's log.
package ie.imobile.extremepush.util

import android.util.Log

object g {
    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun b(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun a(error: Throwable, tag: String) {
        Log.e(tag, error.toString(), error)
    }
}
