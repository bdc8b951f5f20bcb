/*
 * Unchecked failure of dex writing; the constructor takes the cause before the message.
 */
package com.alribex.multirun;

public class DexWriteException extends RuntimeException {
    public DexWriteException(Throwable cause, String message) {
        super(message, cause);
    }
}
