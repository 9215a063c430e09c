package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Asks the panel of the named config to add a free-data row.
 */
public class AddFreeDataEvent {
  private final String configName;

  /**
   * Constructor for {@link AddFreeDataEvent}.
   *
   * @param configName the {@code configName}
   */
  public AddFreeDataEvent(final String configName) {
    this.configName = configName;
  }

  public String getConfigName() {
    return configName;
  }
}
