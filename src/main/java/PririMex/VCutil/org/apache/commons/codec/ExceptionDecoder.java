/*
 * Checked exception with no behaviour of its own; each constructor forwards an optional message
 * and cause unchanged to Exception.
 */
package PririMex.VCutil.org.apache.commons.codec;

public class ExceptionDecoder extends Exception {
    private static final long serialVersionUID = 1L;

    public ExceptionDecoder() {
    }

    public ExceptionDecoder(String message) {
        super(message);
    }

    public ExceptionDecoder(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionDecoder(Throwable cause) {
        super(cause);
    }
}
