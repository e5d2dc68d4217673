/*
 * Exposes the tracking zones of the store that RegularHauntRepository currently reports, as a
 * StateFlow a screen can collect. Each new storeId switches the flow over to that store's zones.
 */
package io.dranotro.home.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.dranotro.model.utilization.TrackingZone
import io.dranotro.repositories.FlowResult
import io.dranotro.repositories.RegularHauntRepository
import io.dranotro.repositories.UtilizationRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class HomeUtilizationViewModel(
    regularHauntRepository: RegularHauntRepository,
    utilizationRepository: UtilizationRepository,
) : ViewModel() {

    val trackingZones: StateFlow<FlowResult<List<TrackingZone>>> =
        regularHauntRepository.storeId.flatMapLatest { storeId -> utilizationRepository.getTrackingZones(storeId) }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            FlowResult.Loading(),
        )
}
