package at.privatra.sdk.bluecodesdk.presentation.viewservices.navigation

/** A screen to navigate to. */
class NavigationRequest
