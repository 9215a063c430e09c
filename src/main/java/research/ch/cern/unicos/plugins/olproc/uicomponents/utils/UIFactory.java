package research.ch.cern.unicos.plugins.olproc.uicomponents.utils;

import javax.swing.JButton;

/**
 * Makes the components of the olproc windows.
 */
public final class UIFactory {

  private UIFactory() {
  }

  /**
   * A button sized to its text.
   */
  public static JButton createFreeSizeButton(String text, String tooltip) {
    JButton button = new JButton(text);
    button.setToolTipText(tooltip);
    return button;
  }
}
