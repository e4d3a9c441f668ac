/*
 * Names four connection kinds, each paired with a fixed integer transport code.
 */
package software.amazon.location.integrity

enum class ConnectionType(val transport: Int) {
    CELLULAR(0),
    WIFI(1),
    WIRED(3),
    VPN(4)
}
