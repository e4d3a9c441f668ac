/*
 * Marker interface that adds nothing to OrientationUpdatable.
 */
package com.welbezo.orientation.domain.actions;

public interface OrientationAction extends OrientationUpdatable {

}
