/*
 * Builds a left-aligned row of a label, a 40-column path field, a "Browse" button and one action
 * button, leaving their behaviour to subclasses through abstract hooks. Browse calls browse, the
 * action button calls buttonClicked, and every insert, removal or attribute change in the path
 * field calls updateButtonsRequested. The path is the field's text, read and written directly, and
 * the label text comes once from getPathLabel.
 */
package research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.UIFactory;

/**
 * A file path with a label, a "Browse" button and one action button.
 */
public abstract class FileSelectionOneButtonPanelBase extends JPanel {
  private final JLabel pathLabel = new JLabel();
  private final JTextField pathField = new JTextField(40);
  private final JButton button;

  /**
   * Any edit of the path asks for the buttons to be updated.
   */
  protected FileSelectionOneButtonPanelBase(String buttonText, String buttonTooltip) {
    super(new FlowLayout(FlowLayout.LEFT));
    // These hooks run inside the base constructor, before the subclass constructor body, so their
    // results must not depend on subclass fields.
    pathLabel.setText(getPathLabel());
    pathField.setToolTipText(getFileLocationTooltip());
    JButton browseButton = UIFactory.createFreeSizeButton("Browse", getBrowseButtonTooltip());
    button = UIFactory.createFreeSizeButton(buttonText, buttonTooltip);

    browseButton.addActionListener(e -> browse());
    button.addActionListener(e -> buttonClicked());
    // Covers typing and setSelectedFilePath alike, because setText on the field also fires
    // document events.
    pathField.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void insertUpdate(DocumentEvent e) {
        updateButtonsRequested();
      }

      @Override
      public void removeUpdate(DocumentEvent e) {
        updateButtonsRequested();
      }

      @Override
      public void changedUpdate(DocumentEvent e) {
        updateButtonsRequested();
      }
    });

    add(pathLabel);
    add(pathField);
    add(browseButton);
    add(button);
  }

  /**
   * Exposed so other panels can enable or disable the action button.
   */
  public JButton getButton() {
    return button;
  }

  public String getSelectedFilePath() {
    return pathField.getText();
  }

  /**
   * Replaces the text and so triggers updateButtonsRequested.
   */
  public void setSelectedFilePath(String path) {
    pathField.setText(path);
  }

  public String getLabelText() {
    return pathLabel.getText();
  }

  protected abstract void buttonClicked();

  protected abstract void updateButtonsRequested();

  protected abstract void browse();

  protected abstract String getPathLabel();

  protected abstract String getBrowseButtonTooltip();

  protected abstract String getFileLocationTooltip();
}
