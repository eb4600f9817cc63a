/*
 * Sizes each entry by its bitmap's allocated bytes, so maxSize is a byte budget: a maxSize of
 * 1,000,000 holds two 400,000-byte bitmaps, and a third evicts the least recently used.
 */
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps by key, up to maxSize bytes in all; the least recently used go first when full.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
