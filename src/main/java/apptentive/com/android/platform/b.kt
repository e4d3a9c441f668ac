/*
 * Wraps Android SharedPreferences behind interface a. Each call opens the named file in private
 * mode and reads or writes a single key. Nothing is cached between calls, so every method looks
 * the file up again by name.
 */
package apptentive.com.android.platform

import android.content.Context

class b(@JvmField val a: Context) : a {
    override fun a(file: String, keyEntry: String, defaultValue: Boolean): Boolean {
        val sharedPreferences = a.getSharedPreferences(file, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(keyEntry, defaultValue)
    }

    override fun b(file: String, keyEntry: String): String? {
        val sharedPreferences = a.getSharedPreferences(file, Context.MODE_PRIVATE)
        return sharedPreferences.getString(keyEntry, null)
    }

    override fun c(file: String, keyEntry: String, defaultValue: String): String {
        val sharedPreferences = a.getSharedPreferences(file, Context.MODE_PRIVATE)
        // With a non-null default, getString only returns null in an edge case; the elvis operator
        // turns that case into an empty string, so c never returns null.
        return sharedPreferences.getString(keyEntry, defaultValue) ?: ""
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * disk failure is not reported to the caller.
     */
    override fun d(file: String, keyEntry: String, value: Boolean) {
        a.getSharedPreferences(file, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(keyEntry, value)
            .apply()
    }

    /**
     * Storing null removes the key, so afterwards b returns null and c returns its default.
     */
    override fun e(file: String, keyEntry: String, value: String?) {
        a.getSharedPreferences(file, Context.MODE_PRIVATE)
            .edit()
            .putString(keyEntry, value)
            .apply()
    }
}
