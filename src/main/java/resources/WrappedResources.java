/*
 * Builds new Resources from base's asset manager, display metrics and configuration, read once at
 * construction.
 */
package resources;

import android.content.res.Resources;

/**
 * Resources over the same assets, metrics and configuration as base.
 */
public class WrappedResources extends Resources {
    public WrappedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
