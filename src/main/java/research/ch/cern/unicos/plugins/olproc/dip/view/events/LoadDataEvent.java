/*
 * Immutable carrier for the data read from a DIP file pair: configs, publications, and the
 * combobox choices that new config panels need. DipContentsPanel.loadData receives it and builds
 * its panels from it.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.events;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;

public class LoadDataEvent {
  private final DipConfigs configs;
  private final DipPublications publications;
  /**
   * Shared by every panel created during one load; each AddConfigEvent gets this same instance.
   */
  private final ComboboxChoicesDTO elements;

  /**
   * Constructor for {@link LoadDataEvent}.
   *
   * @param configs
   * @param publications
   * @param elements
   */
  public LoadDataEvent(final DipConfigs configs, final DipPublications publications, final ComboboxChoicesDTO elements) {
    this.configs = configs;
    this.publications = publications;
    this.elements = elements;
  }

  public DipConfigs getConfigs() {
    return configs;
  }

  public DipPublications getPublications() {
    return publications;
  }

  public ComboboxChoicesDTO getElements() {
    return elements;
  }

}
