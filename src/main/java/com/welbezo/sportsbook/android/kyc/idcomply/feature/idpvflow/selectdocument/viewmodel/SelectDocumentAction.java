/*
 * One shared continueAction instance, which is also a SelectDocumentState by inheritance.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel;

public final class SelectDocumentAction extends SelectDocumentState {
    public static final SelectDocumentAction continueAction = new SelectDocumentAction();
}
