/*
 * Turns a response code and its HttpURLConnection into a String, or throws one of many checked
 * exceptions.
 */
package com.braintreepayments.api.sharedutils;

import com.braintreepayments.api.core.ErrorWithResponse;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface h {
    String b(int responseCode, HttpURLConnection connection) throws ErrorWithResponse, a, b, k, l, m, o, p, q, IOException;
}
