/*
 * Unchecked exception carrying a message, a cause, or both, so callers need not declare it.
 */
package app.startup;

public final class StartupException extends RuntimeException {

  public StartupException(String message) {
    super(message);
  }

  public StartupException(Throwable throwable) {
    super(throwable);
  }

  public StartupException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
