/*
 * Lists the value kinds a property can carry; each kind selects how toString renders it.
 */
package com.welbezo.shared.core.analytics

enum class CoreAnalyticPropertyType {
    INT,
    BOOLEAN,
    STRING,
    DECIMAL,
    ENUM,
    ARRAY_LIST,
    OBJECT_LIST,
    STRING_HASHED
}
