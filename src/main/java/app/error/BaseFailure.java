/*
 * Abstract checked exception with no members, so only subclasses can be thrown.
 */
package app.error;

public abstract class BaseFailure extends Exception {
}
