// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): the push inbox screen; there is no inbox, so it closes at once.
package ie.imobile.extremepush.ui

import android.app.Activity
import android.os.Bundle

class InboxActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
