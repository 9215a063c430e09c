/*
 * One renderer component is reused for every cell and shows each cell's text as a check box.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.contents;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a "true" or "false" cell as a check box.
 */
public class CheckboxCellRenderer extends JCheckBox implements TableCellRenderer {

  public CheckboxCellRenderer(int horizontalAlignment) {
    setHorizontalAlignment(horizontalAlignment);
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column) {
    // Only a case-insensitive "true" checks the box; null becomes "null" and shows unchecked.
    setSelected(Boolean.parseBoolean(String.valueOf(value)));
    // The background is reset on each call because the same component paints every row.
    setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    return this;
  }
}
