/*
 * Reads clip, flags and source, and getWrapped returns the platform ContentInfo those values come
 * from.
 */
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Content moved into a view (pasted, dropped), e.g. a clip with source 1 for the clipboard.
 */
public interface ContentInfoImpl {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
