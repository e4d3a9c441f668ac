// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): a geofence location sent with a push.
package ie.imobile.extremepush.api.model

class LocationItem {
    var id: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var radius: Float = 0f
    var title: String? = null
}
