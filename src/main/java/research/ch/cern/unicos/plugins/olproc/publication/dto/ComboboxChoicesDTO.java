package research.ch.cern.unicos.plugins.olproc.publication.dto;

import java.util.Collections;
import java.util.Map;

/**
 * The elements allowed for each device type.
 */
public class ComboboxChoicesDTO {
  private final Map<String, OptionsForKey> options;

  public ComboboxChoicesDTO(Map<String, OptionsForKey> options) {
    this.options = options;
  }

  /**
   * The options of the device type; none for a device type that has no allowed elements.
   */
  public OptionsForKey getOptionsForKey(String deviceType) {
    return options.getOrDefault(deviceType, new OptionsForKey(Collections.emptyMap()));
  }
}
