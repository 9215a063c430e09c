package research.ch.cern.unicos.plugins.olproc.publication.view.contents;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;

/**
 * Edits a cell with a combo box of the elements allowed for the row's device type; on a free-data
 * row any text may be typed.
 */
public class DynamicComboboxCellEditor extends DefaultCellEditor {
  private final transient ComboboxChoicesDTO choices;
  private final int freeDataColumn;
  private final int deviceTypeColumn;

  /**
   * Constructor for {@link DynamicComboboxCellEditor}.
   *
   * @param choices the {@code choices}
   * @param freeDataColumn the {@code freeDataColumn}
   * @param deviceTypeColumn the {@code deviceTypeColumn}
   */
  public DynamicComboboxCellEditor(final ComboboxChoicesDTO choices, final int freeDataColumn, final int deviceTypeColumn) {
    super(new JComboBox<String>());
    this.choices = choices;
    this.freeDataColumn = freeDataColumn;
    this.deviceTypeColumn = deviceTypeColumn;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    JComboBox<String> comboBox = (JComboBox<String>) editorComponent;
    TableModel model = table.getModel();
    int modelRow = table.convertRowIndexToModel(row);
    String deviceType = String.valueOf(model.getValueAt(modelRow, deviceTypeColumn));
    DefaultComboBoxModel<String> options = new DefaultComboBoxModel<>(choices.getOptionsForKey(deviceType).getKeys().toArray(new String[0]));
    // The cell keeps its value, allowed or not, until the user picks another element.
    options.setSelectedItem(value);
    comboBox.setModel(options);
    comboBox.setEditable(Boolean.parseBoolean(String.valueOf(model.getValueAt(modelRow, freeDataColumn))));
    return super.getTableCellEditorComponent(table, value, isSelected, row, column);
  }
}
