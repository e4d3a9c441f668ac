/*
 * Abstract class with no members; DataVisualizationAction and DataVisualizationQuery take it as a
 * step.
 */
package com.welbezo.domain.datavisualization.usecases;

public abstract class DataVisualizationUseCaseBase {
}
