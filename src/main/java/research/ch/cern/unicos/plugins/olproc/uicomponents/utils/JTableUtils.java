package research.ch.cern.unicos.plugins.olproc.uicomponents.utils;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Row access on tables with a {@link DefaultTableModel}.
 */
public final class JTableUtils {

  private JTableUtils() {
  }

  public static void addNewRow(JTable table, Object[] row) {
    ((DefaultTableModel) table.getModel()).addRow(row);
  }

  /**
   * The model rows, each cell as a string; an empty cell gives "".
   */
  public static List<List<String>> getAllRows(JTable table) {
    TableModel model = table.getModel();
    return IntStream.range(0, model.getRowCount())
        .mapToObj(row -> IntStream.range(0, model.getColumnCount())
            .mapToObj(column -> Objects.toString(model.getValueAt(row, column), ""))
            .collect(Collectors.toList()))
        .collect(Collectors.toList());
  }
}
