package research.ch.cern.unicos.plugins.olproc.dip.view.events;

import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;

/**
 * Event for adding a single DIP publication
 */
public class AddSingleDipPublicationEvent {
  /**
   * Name of the config panel the publication is routed to, not the publication's own name.
   */
  private final String name;
  private final DipPublication data;

  /**
   * Constructor for {@link AddSingleDipPublicationEvent}.
   *
   * @param configurationName
   * @param data
   */
  public AddSingleDipPublicationEvent(final String configurationName, final DipPublication data) {
    this.name = configurationName;
    this.data = data;
  }

  public DipPublication getData() {
    return data;
  }

  public String getName() {
    return name;
  }
}
