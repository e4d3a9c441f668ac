/*
 * Abstract base with no members; AccessStateValue extends it to supply fixed instances.
 */
package com.welbezo.domain.videostreaming.models;

public abstract class AccessState {
}
