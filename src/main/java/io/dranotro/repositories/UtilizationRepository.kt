package io.dranotro.repositories

import android.content.Context

import io.dranotro.firebase.invariant
import io.dranotro.model.utilization.TrackingZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/** How busy a store's tracking zones are, live from Firestore. */
class UtilizationRepository(private val context: Context) {
    /** The zones of the store (invariant/Stores/{id}/TrackingZones), again on each change; no store: none. */
    fun getTrackingZones(storeId: Long?): Flow<FlowResult<List<TrackingZone>>> {
        if (storeId == null) return flowOf(FlowResult.Success(emptyList()))
        return callbackFlow {
            val registration = context.invariant().collection("Stores").document(storeId.toString())
                .collection("TrackingZones").addSnapshotListener { value, error ->
                    trySend(if (value != null) FlowResult.Success(value.toObjects(TrackingZone::class.java)) else FlowResult.Error(error!!))
                }
            awaitClose { registration.remove() }
        }.flowOn(Dispatchers.IO)
    }
}
