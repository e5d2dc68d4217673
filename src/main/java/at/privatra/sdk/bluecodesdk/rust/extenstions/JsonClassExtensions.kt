package at.privatra.sdk.bluecodesdk.rust.extenstions

/** Reads [json] as a [T]. */
inline fun <reified T> fromJsonToClass(json: String): T = json.fromJsonToClass(T::class.java)
