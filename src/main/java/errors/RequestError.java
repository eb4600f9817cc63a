/*
 * Immutable pair of a numeric error code and its message, both set once in the constructor.
 */
package errors;

/**
 * A failed placement request, e.g. code 404 with message "Not Found".
 */
public final class RequestError {
    public final int code;
    public final String message;

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
