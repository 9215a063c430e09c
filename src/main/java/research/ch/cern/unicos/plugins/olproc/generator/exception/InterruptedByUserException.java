package research.ch.cern.unicos.plugins.olproc.generator.exception;

/**
 * A generation that the user stopped.
 */
public class InterruptedByUserException extends Exception {
  private static final long serialVersionUID = 1L;

  public InterruptedByUserException(String message) {
    super(message);
  }
}
