/*
 * Unchecked exception that carries an integer code and an ErrorBody alongside its message.
 */
package agency.five.getgreen.shared.network.model;

public final class NetworkException extends IllegalStateException {

    public final int code;
    public final ErrorBody errorBody;

    public NetworkException(String message, int code, ErrorBody errorBody) {
        super(message);
        this.code = code;
        this.errorBody = errorBody;
    }
}
