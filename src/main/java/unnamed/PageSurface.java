/*
 * Exposes a surface's width, height, cache map and release; the three callbacks default to null.
 */
package unnamed;

import java.util.Map;

public interface PageSurface {
    default y22 getOnClick() { return null; }
    default m32 getModifier() { return null; }
    default y22 getOnLongClick() { return null; }
    void release();
    Map getCache();
    int getHeight();
    int getWidth();
}
