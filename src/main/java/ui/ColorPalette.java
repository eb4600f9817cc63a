/*
 * Resolves one theme-aware colour once, on first access to colorLazy, and keeps the boxed value
 * afterwards; Kotlin's lazy synchronizes that first access.
 */
package ui;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import tates.pixelmons.R;

/** The catalog's colours: colorLazy reads R.color.white from the resources on first use. */
public final class ColorPalette {
    public final Lazy<Integer> colorLazy;

    public ColorPalette(Context context) {
        colorLazy = LazyKt.lazy(() -> ResourcesCompat.getColor(context.getResources(), R.color.white, context.getTheme()));
    }
}
