// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): the call its push receipt makes first, named as the tree
// calls it. The SDK isn't started here, so there is nothing to wake.
package ie.imobile.extremepush

import android.content.Context

object c {
    @JvmStatic
    fun b(context: Context) {
    }
}
