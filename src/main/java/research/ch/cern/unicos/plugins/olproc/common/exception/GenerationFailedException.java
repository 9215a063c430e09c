package research.ch.cern.unicos.plugins.olproc.common.exception;

/**
 * A generation that could not be completed.
 */
public class GenerationFailedException extends Exception {
  private static final long serialVersionUID = 1L;

  public GenerationFailedException(String message, Throwable cause) {
    super(message, cause);
  }
}
