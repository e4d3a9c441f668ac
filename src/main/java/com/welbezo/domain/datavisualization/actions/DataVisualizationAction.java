package com.welbezo.domain.datavisualization.actions;

import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCaseBase;

/**
 * Takes each step of a data visualization's loading journey.
 */
public interface DataVisualizationAction {
    void dispatch(DataVisualizationUseCaseBase step);
}
