package com.google.firebase.appdistribution;

public final class R {
    private R() {
    }
}
