/*
 * A mutable box for one untyped value, null until assigned.
 */
package app.core4;

public final class ValueHolder {
  public Object value = null;
}
