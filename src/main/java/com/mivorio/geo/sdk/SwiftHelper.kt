/*
 * Exposes a static call that returns any value's toString result.
 */
package com.mivorio.geo.sdk

public class SwiftHelper {

    public companion object {

        fun kotlinToString(value: Any): String {
            return value.toString();
        }
    }

}
