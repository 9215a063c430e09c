/*
 * Delivers one DipConfig to the config panel whose name matches; DipContentsPanel.addConfigs posts
 * it right after creating that panel.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.events;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;

public class SetDipConfigurationDataEvent {
  private final String name;
  private final DipConfig config;

  /**
   * Constructor for {@link SetDipConfigurationDataEvent}.
   *
   * @param name
   * @param config
   */
  public SetDipConfigurationDataEvent(final String name, final DipConfig config) {
    this.name = name;
    this.config = config;
  }

  public String getName() {
    return name;
  }

  public DipConfig getConfig() {
    return config;
  }
}
