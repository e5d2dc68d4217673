package io.dranotro.model.transaction

// The parts of a scanned purchase that the app keeps as they come.

class NewLoyaltyPoint

class RedeemedCoupon

class ScanDetails
