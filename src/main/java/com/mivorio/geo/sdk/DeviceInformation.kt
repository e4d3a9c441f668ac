package com.mivorio.geo.sdk

/** Device information such as fingerprint, model, os name/version, etc.. */
public interface DeviceInformation {
    /**
     * Returns the device model.
     *
     * @return The device model.
     */
    public fun getDeviceModel(): String

    /**
     * Returns the device brand.
     *
     * @return The device brand.
     */
    public fun getDeviceBrand(): String

    /**
     * Returns the device unique identifier.
     *
     * @return The device unique identifier.
     */
    public fun getDeviceFingerPrint(): String

    /**
     * Returns the operating system name.
     *
     * @return The operating system name.
     */
    public fun getOSName(): String

    /**
     * Returns the operating system version.
     *
     * @return The operating system version.
     */
    public fun getOSVersion(): String

    /**
     * Getter for current app set ID.
     *
     * @return current app set ID.
     */
    public suspend fun getAppSetId(): String

    /**
     * Returns the OBGeo SDK version.
     *
     * @return The OBGeo SDK version.
     */
    public fun getSDKVersion(): String

    /**
     * Returns the name of OBGeo SDK.
     *
     * @return The OBGeo SDK name.
     */
    public fun getSDKName(): String
}
