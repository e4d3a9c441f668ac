package com.google.firebase.crashlytics;

public final class R {

    public static final class raw {
        public static final int firebase_crashlytics_keep = 2131951649;

        private raw() {
        }
    }

    private R() {
    }
}
