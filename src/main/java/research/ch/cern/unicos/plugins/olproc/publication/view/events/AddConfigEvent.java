package research.ch.cern.unicos.plugins.olproc.publication.view.events;

import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;

/**
 * Asks the contents panel for a tab of the named config, whose rows offer the given elements.
 */
public class AddConfigEvent {
  private final String configName;
  private final ComboboxChoicesDTO elements;

  /**
   * Constructor for {@link AddConfigEvent}.
   *
   * @param configName the {@code configName}
   * @param elements the {@code elements}
   */
  public AddConfigEvent(final String configName, final ComboboxChoicesDTO elements) {
    this.configName = configName;
    this.elements = elements;
  }

  public String getConfigName() {
    return configName;
  }

  public ComboboxChoicesDTO getElements() {
    return elements;
  }
}
