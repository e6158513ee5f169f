/*
 * Checked exception that carries only a message, with no cause.
 */
package com.torvidor.api.exception;

public class ApiException extends Exception {

    private static final long serialVersionUID = 7453117991318001687L;

    public ApiException(String message){
        super(message);
    }
}
