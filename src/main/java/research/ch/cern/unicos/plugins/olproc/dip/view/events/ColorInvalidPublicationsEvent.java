/*
 * Carries the names of the invalid entries that belong to one named DIP config, so that whoever
 * receives it can mark those entries.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.events;

import java.util.Set;

public class ColorInvalidPublicationsEvent {
  private final Set<String> invalidEntries;
  private final String configName;

  /**
   * Constructor for {@link ColorInvalidPublicationsEvent}.
   *
   * @param invalidEntries
   * @param configName
   */
  public ColorInvalidPublicationsEvent(final Set<String> invalidEntries, final String configName) {
    // The set is stored as given, without a copy, so later changes by the caller show through
    // getInvalidEntries.
    this.invalidEntries = invalidEntries;
    this.configName = configName;
  }

  public Set<String> getInvalidEntries() {
    return invalidEntries;
  }

  public String getConfigName() {
    return configName;
  }
}
