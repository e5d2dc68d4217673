package at.privatra.sdk.bluecodesdk.presentation.viewservices.permission

/** Android permissions the web UI asked for. */
class PermissionRequest(val permissions: Array<String>)
