package com.mivorio.geo.sdk

/**
 * An error thrown when the region collection to use cannot be determined.
 */
public class UnknownRegionCollectionException(message: String) : OBGeoException(message);
