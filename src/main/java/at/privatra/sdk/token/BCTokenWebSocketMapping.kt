package at.privatra.sdk.token

import org.json.JSONArray

/**
 * Every element must itself be a JSONArray, or getJSONArray throws. The key is meta.id of each
 * entry's second element. The receiver keeps its order.
 */
internal fun JSONArray.sortByMetaDataId(): JSONArray {
    var i = 0
    val entries = ArrayList<JSONArray>()
    for (counter in 0 until length()) {
        val entry = getJSONArray(counter)
        entries.add(entry)
    }
    if (entries.size > 1) {
        entries.sortBy {
            // entries without a meta id fall back to a running counter
            val fallback = (i++).toLong()
            try {
                it.getJSONObject(1).getJSONObject("meta").getLong("id")
            } catch (e: Exception) {
                fallback
            }
        }
    }
    return JSONArray(entries)
}
