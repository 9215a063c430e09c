package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Asks the panel of the named config to add a copy of each selected row.
 */
public class DuplicateSelectedPublicationEvent {
  private final String configName;

  /**
   * Constructor for {@link DuplicateSelectedPublicationEvent}.
   *
   * @param configName the {@code configName}
   */
  public DuplicateSelectedPublicationEvent(final String configName) {
    this.configName = configName;
  }

  public String getConfigName() {
    return configName;
  }
}
