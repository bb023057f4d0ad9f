package app.api;

import java.util.ArrayList;

/**
 * Raw ArrayList that also carries a message, a body and a success flag. These fields play no
 * part in equals or hashCode, which stay element-based.
 */
public final class FlaggedList extends ArrayList {

    public String message, body;
    public boolean success;

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
