/*
 * Declares render settings: a render type that is always set together with a layout type, custom
 * content tagged by a content type, and two no-argument calls for the last used values.
 */
package at.privatra.sdk.bluecodesdk.business.renderer;

import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderLayoutType;
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderType;
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRendererCustomContentType;

public interface RendererRepository {
    
    void setLastUsedRenderType();
    
    void setLastUsedRendererCustomContent();
    void setRendererCustomContent(BCUiRendererCustomContentType type, String customContent);
    
    void setRenderType(BCUiRenderType type, BCUiRenderLayoutType layout);
}
