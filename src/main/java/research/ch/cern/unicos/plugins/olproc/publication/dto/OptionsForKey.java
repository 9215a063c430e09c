package research.ch.cern.unicos.plugins.olproc.publication.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The elements allowed for one device type, each with the values a new row takes.
 */
public class OptionsForKey {
  private final Map<String, RowValues> rowValuesPerElement;

  public OptionsForKey(Map<String, RowValues> rowValuesPerElement) {
    this.rowValuesPerElement = rowValuesPerElement;
  }

  public Optional<RowValues> getRowValuesForKey(String element) {
    return Optional.ofNullable(rowValuesPerElement.get(element));
  }

  /**
   * The elements, in name order.
   */
  public List<String> getKeys() {
    List<String> keys = new ArrayList<>(rowValuesPerElement.keySet());
    Collections.sort(keys);
    return keys;
  }
}
