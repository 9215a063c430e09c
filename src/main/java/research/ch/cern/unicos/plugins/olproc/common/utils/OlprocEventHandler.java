/*
 * Logs each call through java.util.logging at a level matching the call: INFO, SEVERE or WARNING.
 * Error and warning calls then show a modal dialog with the same message.
 */
package research.ch.cern.unicos.plugins.olproc.common.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Named;
import javax.swing.JOptionPane;

import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Logs every report; errors and warnings are also shown in a message dialog.
 */
@Named
public class OlprocEventHandler implements IOlprocEventHandler {
  private static final Logger LOGGER = Logger.getLogger(OlprocEventHandler.class.getName());

  @Override
  public void handleInfo(String message, UserReportGenerator.type type, Exception exception) {
    // The report type prefixes the message, such as "DATA: Preview generated with 5 publications";
    // a null exception logs without a stack trace.
    LOGGER.log(Level.INFO, type + ": " + message, exception);
  }

  @Override
  public void handleErrorWithPrompt(Exception exception, String message) {
    LOGGER.log(Level.SEVERE, message, exception);
    // The log entry is written before the dialog, which blocks until dismissed; a null parent
    // centres it on the screen.
    JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
  }

  @Override
  public void handleWarningWithPrompt(Exception exception, String message) {
    LOGGER.log(Level.WARNING, message, exception);
    JOptionPane.showMessageDialog(null, message, "Warning", JOptionPane.WARNING_MESSAGE);
  }
}
