package at.privatra.sdk.bluecodesdk.presentation.viewservices

/** A request that a view service hands to the screen that shows it. */
class ViewRequest<T>
