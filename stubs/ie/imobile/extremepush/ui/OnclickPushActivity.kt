// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): the activity a tapped push opens; it closes at once.
package ie.imobile.extremepush.ui

import android.app.Activity
import android.os.Bundle

class OnclickPushActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
