/*
 * Enumerates named text style keys as plain constants that carry no properties or behavior of
 * their own.
 */
package com.welbezo.shared.commonui.components

/**
 * Entry order sets each constant's ordinal, so reordering entries changes ordinal values.
 */
enum class Typography {
    P1,
    P1_SemiBold,
    P1_Strong,
    P2,
    P2_SemiBold,
    P2_Strong,
    P2_Bold,
    P2_ExtraBold,
    P3,
    P3_SemiBold,
    P3_Strong,
    P4,
    P4_Strong,
    P5,
    H1,
    H3,
    H4,
    H4_Strong,
    HEADLINE_H4,
    H5,
    H2,
    HEADLINE_H5,
    H5_Strong,
    Tab_Active,
    Tab_Inactive,
    H3_SemiBold,
    Section_Header,
    Display_Small,
    Nexa40,
    Nexa24,
    Primary,
    NONE,
}
