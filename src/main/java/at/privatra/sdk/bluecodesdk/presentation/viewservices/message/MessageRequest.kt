package at.privatra.sdk.bluecodesdk.presentation.viewservices.message

/** A message for the user. */
class MessageRequest
