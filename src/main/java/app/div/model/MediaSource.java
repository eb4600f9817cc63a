/*
 * Holds one media source's title, MIME type, options and URL in final fields. The constructor
 * rejects a null MIME type or URL by passing them to the null check, while title and options may
 * be null.
 */
package app.div.model;

import checks.NullChecks;
import entities.Entity;
import expressions.Expression;

public final class MediaSource implements Entity {
    public static final MediaSourceCompanion DEFAULT = new MediaSourceCompanion(6, 0);
    public final Expression mimeType;
    public final MediaOptions options;
    public final Expression title;
    public final Expression url;

    public MediaSource(Expression title, Expression mimeType, MediaOptions options, Expression url) {
        NullChecks.checkNotNull(mimeType, "mimeType");
        NullChecks.checkNotNull(url, "url");
        this.title = title;
        this.mimeType = mimeType;
        this.options = options;
        this.url = url;
    }
}
