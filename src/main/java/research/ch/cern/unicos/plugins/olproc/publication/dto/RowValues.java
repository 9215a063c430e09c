package research.ch.cern.unicos.plugins.olproc.publication.dto;

import java.util.Map;

/**
 * Cell values of a publication row, by column name.
 */
public class RowValues {
  private final Map<String, String> values;

  public RowValues(Map<String, String> values) {
    this.values = values;
  }

  public String get(String columnName) {
    return values.get(columnName);
  }
}
