/*
 * Contract for passing messages to the user at three levels, each with an optional cause;
 * OlprocEventHandler is one implementation.
 */
package research.ch.cern.unicos.plugins.olproc.common.utils;

import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Reports information, warnings and errors to the user.
 */
public interface IOlprocEventHandler {
  /**
   * The exception may be null, as the preview service passes null.
   */
  void handleInfo(String message, UserReportGenerator.type type, Exception exception);

  void handleErrorWithPrompt(Exception exception, String message);

  void handleWarningWithPrompt(Exception exception, String message);
}
