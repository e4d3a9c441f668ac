package software.amazon.location.integrity.util

/**
 * value is the camel-case string for each reason, not the enum name.
 */
enum class ProxyDetectionReason(val value: String) {
    SERVER_MANAGED_LIST("serverManagedList"),
    DEVICE_VPN("deviceVPN")
}
