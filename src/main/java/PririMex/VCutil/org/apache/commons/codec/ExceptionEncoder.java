/*
 * Plain checked exception that callers must catch or declare; its constructors hand any message or
 * cause straight to Exception.
 */
package PririMex.VCutil.org.apache.commons.codec;

public class ExceptionEncoder extends Exception {
    private static final long serialVersionUID = 1L;

    public ExceptionEncoder() {
    }

    public ExceptionEncoder(String message) {
        super(message);
    }

    public ExceptionEncoder(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionEncoder(Throwable cause) {
        super(cause);
    }
}
