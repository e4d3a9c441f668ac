/*
 * Lists the KYC failure kinds, each tied to a fixed integer code read through getCode; getEntries
 * returns a Kotlin EnumEntries view built once from values() when the enum loads.
 */
package com.welbezo.sportsbook.android.kyc.utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum KycErrorCode {
    /**
     * Codes do not rise in declaration order (7021 comes before 7014), so ordinal() cannot stand
     * in for getCode().
     */
    InvalidKey(7011),
    FailedSession(7021),
    SessionExpired(7014),
    EmptyKey(7101),
    NoInternet(7103),
    NoCameraPermissions(7102),
    FailedDocumentUpload(7022),
    ScanCancelledByUser(7104),
    CameraError(7106),
    Unknown(7107),
    CameraResolution(7108),
    InvalidConfigData(7109),
    ConsentDeclined(7110);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    KycErrorCode(int code) {
        this.code = code;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
