/*
 * Serializable holder for one request's settings, labelled by a tag, which recomputes the origin
 * whenever the URL is set through setUrl.
 */
package ads.mediation;

import android.text.TextUtils;

import java.io.Serializable;

public final class RequestUrl implements Serializable {
    public boolean cached;
    public String contentType;
    public String cookie;
    public String encoding;
    public String method;
    public String url;
    public String origin;
    public String html;
    public String userAgent;
    public String tag;

    /** @noinspection RedundantFieldInitialization*/
    public boolean usePost = false;
    public boolean followRedirects;
    public boolean secure;

    public RequestUrl(String tag, String url) {
        this.tag = tag;
        setUrl(url);
    }

    public final void setUrl(String url) {
        this.url = url;
        // An empty or null URL leaves origin at whatever it held before.
        if (!TextUtils.isEmpty(url)) {
            // origin is everything before the first '/' after the scheme separator
            int end = url.indexOf('/', url.indexOf("//") + 3);
            this.origin = end >= 0 ? url.substring(0, end) : url;
        }
    }

}
