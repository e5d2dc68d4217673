/*
 * Remembers the host's latest render type, and its custom content per type, and pushes them as
 * JSON to the main bridge. When no main bridge exists yet nothing is sent, but the values stay.
 * Calling the setLastUsed methods after the bridge appears replays them.
 */
package at.privatra.sdk.bluecodesdk.business.renderer

import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderLayoutType
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderType
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRendererCustomContentType
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.rust.extenstions.toJson

/** Keeps the host's render choices and hands them to the main bridge, now and whenever it is set up again. */
internal class RendererRepositoryImpl : RendererRepository {
    private var renderType: Map<String, String?>? = null
    /**
     * Insertion-ordered, with one entry per type: setting a type again replaces its content but
     * keeps its first position.
     */
    private val customContent = LinkedHashMap<BCUiRendererCustomContentType, String>()

    override fun setRenderType(type: BCUiRenderType, layout: BCUiRenderLayoutType?) {
        renderType = mapOf("type" to type.name, "layout" to layout?.name)
        setLastUsedRenderType()
    }

    override fun setRendererCustomContent(type: BCUiRendererCustomContentType, customContent: String) {
        this.customContent[type] = customContent
        setLastUsedRendererCustomContent()
    }

    override fun setLastUsedRenderType() {
        val bridge = DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull() ?: return
        renderType?.let { NativeJsBridge.setRenderType(bridge.bridge, it.toJson()) }
    }

    override fun setLastUsedRendererCustomContent() {
        val bridge = DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull() ?: return
        // Every entry is sent again, not just the changed one: setting A and then B sends A, and
        // then A and B.
        customContent.forEach { (type, content) ->
            NativeJsBridge.setRendererCustomContent(bridge.bridge, mapOf("type" to type.name, "content" to content).toJson())
        }
    }
}
