/*
 * Subclass of the one-button file selector for the configs file: its action button reads "Clear"
 * with an empty tooltip, and it takes its path from each SetConfigsPathEvent posted on the event
 * bus it is registered with.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components;

import com.google.common.eventbus.Subscribe;

import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetConfigsPathEvent;
import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;

/**
 * The configs file selector, whose button clears the editor.
 */
public abstract class DipCmwConfigsFileSelectorPanel extends FileSelectionOneButtonPanelBase {

  /**
   * Constructor for {@link DipCmwConfigsFileSelectorPanel}.
   */
  protected DipCmwConfigsFileSelectorPanel() {
    super("Clear", "");
  }

  /**
   * Writing the path fires the field's document listener, so updateButtonsRequested runs after
   * each event.
   */
  @Subscribe
  public void setConfigsPath(SetConfigsPathEvent event) {
    setSelectedFilePath(event.getPath());
  }
}
