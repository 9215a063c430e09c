/*
 * Answers the main-window queries of IPublicationMainWindow by reading from the main panel: paths
 * and file label from its file location panel, config names and publications from its contents
 * panel. The frame itself does not add mainPanel to its content pane. Each call reads the panels'
 * current state, so results follow the user's latest edits.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw;

import java.util.List;
import java.util.stream.Stream;

import javax.swing.JFrame;

import research.ch.cern.unicos.plugins.olproc.publication.dto.GenericPublicationDTO;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwConfigPanel;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.IPublicationMainWindow;

/**
 * The main window of a DIP or CMW editor; the subclass adds the main panel.
 *
 * @param <P> the config panel
 */
public abstract class DipCmwMainWindow<P extends DipCmwConfigPanel<?>> extends JFrame implements IPublicationMainWindow {
  private final transient DipCmwMainPanel<P> mainPanel;

  /**
   * Constructor for {@link DipCmwMainWindow}.
   *
   * @param mainPanel the {@code mainPanel}
   */
  protected DipCmwMainWindow(final DipCmwMainPanel<P> mainPanel) {
    this.mainPanel = mainPanel;
  }

  public void setWindowTitle(String title) {
    setTitle(title);
  }

  @Override
  public List<String> getConfigurations() {
    // Config names come from the open tabs, not from the configs file.
    return mainPanel.getContentsPanel().getConfigNames();
  }

  @Override
  public String getConfigurationsPath() {
    return mainPanel.getFileLocationPanel().getConfigsSelectedFile();
  }

  @Override
  public String getPublicationsPath() {
    return mainPanel.getFileLocationPanel().getPublicationsSelectedFile();
  }

  @Override
  public String getPublicationsFileLabel() {
    return mainPanel.getFileLocationPanel().getPublicationsFileLabel();
  }

  @Override
  public Stream<GenericPublicationDTO> getPublicationsStream() {
    // A new stream over the contents panel's publications is built on each call;
    // DipCmwView.getAliases consumes it.
    return mainPanel.getContentsPanel().getPublicationsStream();
  }
}
