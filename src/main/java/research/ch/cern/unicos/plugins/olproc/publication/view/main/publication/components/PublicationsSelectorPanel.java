/*
 * One-button file selector for the publications file whose action button reads "Load" with an
 * empty tooltip; it takes its path from each SetPublicationsPathEvent posted on the event bus it
 * is registered with.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.components;

import com.google.common.eventbus.Subscribe;

import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetPublicationsPathEvent;
import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;

/**
 * The publications file selector, whose button loads the files.
 */
public abstract class PublicationsSelectorPanel extends FileSelectionOneButtonPanelBase {

  /**
   * Constructor for {@link PublicationsSelectorPanel}.
   */
  protected PublicationsSelectorPanel() {
    super("Load", "");
  }

  /**
   * Writing the path fires the field's document listener, so updateButtonsRequested runs after
   * each event.
   */
  @Subscribe
  public void setPublicationsPath(SetPublicationsPathEvent event) {
    setSelectedFilePath(event.getPath());
  }
}
