/*
 * Stacks the configs selector above the publications selector and exposes their paths and the
 * publications label. On each UpdateButtonsEvent it enables the publications selector's button
 * only when both path fields hold non-blank text, so that button needs a configs path and a
 * publications path.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components;

import com.google.common.eventbus.Subscribe;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.olproc.publication.view.events.UpdateButtonsEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.components.PublicationsSelectorPanel;

/**
 * The configs file selector above the publications file selector.
 */
public class DipCmwFileLocationPanel extends JPanel {
  private final DipCmwConfigsFileSelectorPanel configsSelector;
  private final PublicationsSelectorPanel publicationsSelector;

  /**
   * Constructor for {@link DipCmwFileLocationPanel}.
   *
   * @param configsSelector the {@code configsSelector}
   * @param publicationsSelector the {@code publicationsSelector}
   */
  public DipCmwFileLocationPanel(final DipCmwConfigsFileSelectorPanel configsSelector,
      final PublicationsSelectorPanel publicationsSelector) {
    // Y_AXIS stacks the selectors in the order they are added, configs first.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    this.configsSelector = configsSelector;
    this.publicationsSelector = publicationsSelector;
    add(configsSelector);
    add(publicationsSelector);
  }

  public String getConfigsSelectedFile() {
    return configsSelector.getSelectedFilePath();
  }

  public String getPublicationsSelectedFile() {
    return publicationsSelector.getSelectedFilePath();
  }

  /**
   * Returns the label text the publications selector got from its getPathLabel hook.
   */
  public String getPublicationsFileLabel() {
    return publicationsSelector.getLabelText();
  }

  /**
   * "Load" is enabled once both paths are set.
   */
  @Subscribe
  public void updateButtons(UpdateButtonsEvent event) {
    // isNotBlank treats null, empty and whitespace-only text as unset; e.g. configs "c.xml" with
    // publications "  " gives false and the button stays disabled.
    publicationsSelector.getButton()
        .setEnabled(StringUtils.isNotBlank(getConfigsSelectedFile()) && StringUtils.isNotBlank(getPublicationsSelectedFile()));
  }
}
