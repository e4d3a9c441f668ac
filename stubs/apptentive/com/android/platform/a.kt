// Stand-in for Apptentive kit (com.apptentive:apptentive-kit-android): its settings store, named as the tree's implementation (platform.b) overrides it.
package apptentive.com.android.platform

interface a {
    fun a(file: String, keyEntry: String, defaultValue: Boolean): Boolean
    fun b(file: String, keyEntry: String): String?
    fun c(file: String, keyEntry: String, defaultValue: String): String
    fun d(file: String, keyEntry: String, value: Boolean)
    fun e(file: String, keyEntry: String, value: String?)
}
