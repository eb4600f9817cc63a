// Stand-in for androidx.lifecycle: holds the callback that receives a loaded bitmap.
package androidx.lifecycle;

public final class BitmapCallbackHolder {
    /** A kotlin (Bitmap?) -> Any? function. */
    public final Object callback;

    public BitmapCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
