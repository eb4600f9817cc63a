/*
 * An immutable pair of status code and body text, where body may be null, for example for an error
 * with no stream.
 */
package ads.mediation;

/** A server answer, e.g. statusCode 200 with body {"success":true}; statusCode 0 when none came. */
public final class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
