// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): the SDK's push connector, named as the tree calls it.
// No connector is started here, so the instance stays null and events are dropped.
package ie.imobile.extremepush

import java.lang.ref.WeakReference

class e {
    fun hitEvent(title: String, values: Map<String, String>?) {
    }

    // Associates the device with the signed-in user; dropped here.
    fun setUser(user: String) {
    }

    companion object {
        // The running connector, once the SDK has started.
        @JvmField
        var j: e? = null

        // The context the connector was started with.
        @JvmField
        var m_2: WeakReference<*>? = null
    }
}
