// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): the geofence service; location pushes are not tracked, so it stops at once.
package ie.imobile.extremepush.location

import android.app.Service
import android.content.Intent
import android.os.IBinder

class GeoLocationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
