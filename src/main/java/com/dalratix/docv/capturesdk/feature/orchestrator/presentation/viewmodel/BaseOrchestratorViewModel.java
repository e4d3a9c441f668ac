/*
 * An abstract AndroidX ViewModel base that takes on the orchestrator contract but implements none
 * of its methods.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseOrchestratorViewModel extends ViewModel implements OrchestratorViewModelContract {}
