/*
 * Signals malformed input data as an IOException carrying a message.
 */
package ui.errors;

import java.io.IOException;

public final class BadDataException extends IOException {

    private static final long serialVersionUID = 1L;

    public BadDataException(String message) {
        super(message);
    }
}
