package com.welbezo.domain.datavisualization.usecases;

/**
 * Takes each step of a data visualization's loading journey.
 */
public interface DataVisualizationQuery {
    void handleStep(DataVisualizationUseCaseBase step);
}
