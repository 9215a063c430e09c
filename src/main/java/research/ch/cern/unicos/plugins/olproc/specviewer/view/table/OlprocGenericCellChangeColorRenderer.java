/*
 * Table cell renderer that paints a fixed colour behind every cell whose row, converted to a model
 * index, has been marked; other cells get the table's selection or normal background. A mark
 * overrides the selection colour.
 */
package research.ch.cern.unicos.plugins.olproc.specviewer.view.table;

import java.awt.Color;
import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints the marked rows, given by model index, in one colour.
 */
public class OlprocGenericCellChangeColorRenderer extends DefaultTableCellRenderer {
  private final Color color;
  /**
   * Model row indices; marking a row twice keeps one entry.
   */
  private final Set<Integer> markedRows = new HashSet<>();

  /**
   * Constructor for {@link OlprocGenericCellChangeColorRenderer}.
   *
   * @param color the {@code color}
   */
  public OlprocGenericCellChangeColorRenderer(final Color color) {
    this.color = color;
  }

  public void markRow(int modelRow) {
    markedRows.add(modelRow);
  }

  public void clearMarkedRows() {
    markedRows.clear();
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column) {
    Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    // Converting to the model index keeps a mark with its data row when the view is sorted; e.g.
    // model row 3 shown at view row 0 is painted.
    if (markedRows.contains(table.convertRowIndexToModel(row))) {
      component.setBackground(color);
    } else {
      // Needed because one component is reused for every cell, so a marked colour would otherwise
      // stay on later cells.
      component.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    }
    return component;
  }
}
