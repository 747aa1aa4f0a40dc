/*
 * Unchecked exception with no fields, constructors or message of its own beyond RuntimeException.
 */
package agency.five.getgreen.shared.model;

public final class PublicProfileNotAllowedException extends RuntimeException {}
