package io.dranotro.model.utilization

/** A zone of a store whose occupancy is tracked, as Firestore holds it. */
class TrackingZone {
    var name: String? = null
    /** Occupied share, 0 to 1. */
    var utilization: Double = 0.0
}
