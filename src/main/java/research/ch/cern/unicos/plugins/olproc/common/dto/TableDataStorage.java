package research.ch.cern.unicos.plugins.olproc.common.dto;

import java.util.List;

/**
 * One table of a spec: the device type it holds and its rows. The first cell of a row is the
 * instance alias.
 */
public class TableDataStorage {
  private final String deviceTypeName;
  private final List<List<String>> rows;

  public TableDataStorage(String deviceTypeName, List<List<String>> rows) {
    this.deviceTypeName = deviceTypeName;
    this.rows = rows;
  }

  public String getDeviceTypeName() {
    return deviceTypeName;
  }

  public List<List<String>> getRows() {
    return rows;
  }
}
