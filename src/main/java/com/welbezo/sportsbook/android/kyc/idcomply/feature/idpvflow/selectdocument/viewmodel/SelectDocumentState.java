/*
 * Empty abstract root for the document selection screen's states.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel;

public abstract class SelectDocumentState {
}
