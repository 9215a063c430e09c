package research.ch.cern.unicos.plugins.olproc.publication.view.events;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;

/**
 * Asks the panel of the named config to add a row for each instance and element.
 */
public class AddPublicationsEvent {
  private final List<InstanceIdentifier> publications;
  private final List<String> elementNames;
  private final String configName;
  private final OptionsForKey allowedPublications;

  /**
   * Constructor for {@link AddPublicationsEvent}.
   *
   * @param publications the {@code publications}
   * @param elementNames the {@code elementNames}
   * @param configName the {@code configName}
   * @param allowedPublications the {@code allowedPublications}
   */
  public AddPublicationsEvent(final List<InstanceIdentifier> publications, final List<String> elementNames,
      final String configName, final OptionsForKey allowedPublications) {
    this.publications = publications;
    this.elementNames = elementNames;
    this.configName = configName;
    this.allowedPublications = allowedPublications;
  }

  public List<InstanceIdentifier> getPublications() {
    return publications;
  }

  public List<String> getElementNames() {
    return elementNames;
  }

  public String getConfigName() {
    return configName;
  }

  public OptionsForKey getAllowedPublications() {
    return allowedPublications;
  }
}
