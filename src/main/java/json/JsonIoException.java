package json;

/**
 * A JSON document that could not be read or was not read to its end.
 */
public final class JsonIoException extends RuntimeException {
    public JsonIoException(String message) {
        super(message);
    }

    public JsonIoException(Throwable cause) {
        super(cause);
    }
}
