/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

/** An error value: a reason string and a details record. Thrown when it is panicked. */
public class ErrorValue extends RuntimeException implements RefValue {

    private final String reason;
    private final Object details;

    public ErrorValue(String reason, Object details) {
        super(reason);
        this.reason = reason;
        this.details = details;
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }

    @Override
    public String getMessage() {
        Object message = details instanceof MapValue ? ((MapValue) details).get("message") : null;
        return message == null ? reason : reason + " " + message;
    }
}
