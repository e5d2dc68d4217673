/*
 * Reorders an array of arrays by the long at element[1].meta.id and returns a new JSONArray.
 * Elements lacking that id sort by their original index, and sortBy keeps ties in order.
 */
package at.privatra.sdk.token

import org.json.JSONArray

internal fun JSONArray.sortByMetaDataId(): JSONArray {
    val entries = ArrayList<JSONArray>()
    // getJSONArray throws JSONException if any element is not an array.
    for (counter in 0 until length()) {
        val entry = getJSONArray(counter)
        entries.add(entry)
    }
    if (entries.size > 1) {
        val positions = entries.indices.associateBy { entries[it] }
        entries.sortBy {
            // entries without a meta id fall back to their position in the receiver
            val fallback = positions.getValue(it).toLong()
            try {
                it.getJSONObject(1).getJSONObject("meta").getLong("id")
            } catch (e: Exception) {
                fallback
            }
        }
    }
    return JSONArray(entries)
}
