package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Asks the panel of the named config to remove its selected rows.
 */
public class RemoveSelectedPublicationEvent {
  private final String configName;

  /**
   * Constructor for {@link RemoveSelectedPublicationEvent}.
   *
   * @param configName the {@code configName}
   */
  public RemoveSelectedPublicationEvent(final String configName) {
    this.configName = configName;
  }

  public String getConfigName() {
    return configName;
  }
}
