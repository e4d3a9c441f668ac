// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): when queued events are sent, named as the tree calls it.
package ie.imobile.extremepush.network

enum class k {
    INSTANT,
    MANUAL
}
