package research.ch.cern.unicos.plugins.olproc.dip.view.events;

/**
 * Event for populating the DIP publications using the aliases in the config panel
 */
public class PopulateAliasesEvent {
  /**
   * Config panel whose aliases are used to populate its publications.
   */
  private final String currentConfigName;

  /**
   * Constructor for {@link PopulateAliasesEvent}.
   *
   * @param currentConfigName the {@code currentConfigName}
   */
  public PopulateAliasesEvent(final String currentConfigName) {
    this.currentConfigName = currentConfigName;
  }

  public String getCurrentConfigName() {
    return currentConfigName;
  }
}
