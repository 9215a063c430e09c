package research.ch.cern.unicos.plugins.olproc.common.exception;

/**
 * A failure of an olproc operation that the user is told about.
 */
public class GenericOlprocException extends Exception {
  private static final long serialVersionUID = 1L;

  public GenericOlprocException(String message) {
    super(message);
  }

  public GenericOlprocException(String message, Throwable cause) {
    super(message, cause);
  }
}
