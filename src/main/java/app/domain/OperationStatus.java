package app.domain;

/**
 * Outcome of an account operation; ONGOING is the only non-final state.
 */
public enum OperationStatus {
	ONGOING,
	SUCCESS,
	AUTH_TYPE_NOT_SUPPORTED,
	INVALID_USER_NAME_EMAIL
}
