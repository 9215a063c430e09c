/*
 * Drives the DIP editor's main window through its buttons and tables to check the configuration
 * tabs: adding and removing tabs, adding, duplicating and removing rows, the element cell editor
 * per device type, and a save followed by a reload. Fixtures and lookups come from EditorTestBase,
 * whose CONFIGS define CfgA and CfgB and whose PUBLICATIONS put two AnalogInput rows in CfgA and
 * one free row in CfgC.
 */
package research.ch.cern.unicos.plugins.olproc.dip;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;

/**
 * The config tabs and their rows.
 */
public class ConfigTabsTest extends EditorTestBase {

  private void addTab(String name) {
    // The name field is taken as the first text field with 20 columns; the path fields have 40, so
    // they are passed over.
    all(main, JTextField.class).stream().filter(field -> field.getColumns() == 20).findFirst().get().setText(name);
    button(main, "Add").doClick();
  }

  private static JComboBox<?> elementEditor(JTable table, int row) {
    // Column 2 is the element column; its editor component for the row is expected to be a combo
    // box.
    return (JComboBox<?>) table.getCellEditor(row, 2).getTableCellEditorComponent(table, table.getValueAt(row, 2), true, row, 2);
  }

  @Test
  public void theAddPanelAddsNewNamesAndRemovesTheSelectedTab() {
    addTab("CfgX");
    addTab("CfgY");
    // Repeating CfgX and a blank name must both leave the list at CfgX, CfgY.
    addTab("CfgX");
    addTab("  ");
    assertEquals(asList("CfgX", "CfgY"), view.getConfigurations());
    assertTrue(rows("CfgX").isEmpty());

    // Remove acts on the selected tab, so selecting index 0 removes CfgX.
    tabs().setSelectedIndex(0);
    button(main, "Remove").doClick();
    assertEquals(asList("CfgY"), view.getConfigurations());
  }

  @Test
  public void rowsAreAddedRemovedAndDuplicated() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));
    addTab("CfgX");
    Component tab = tab("CfgX");
    JTable table = dataTable("CfgX");
    // With no rows yet, every button that acts on rows starts disabled.
    for (String name : asList("Remove", "Duplicate", "Populate aliases", "Validate publication names")) {
      assertFalse(name, button(tab, name).isEnabled());
    }

    button(tab, "Add free data").doClick();
    // A free-data row starts with eight empty cells and "true" in column 8.
    assertEquals(asList("", "", "", "", "", "", "", "", "true"), rows("CfgX").get(0));
    assertTrue(IntStream.of(1, 3, 7).allMatch(column -> table.isCellEditable(0, column)));
    // Columns 1, 3 and 7 are editable in the free row but not in CfgA's loaded row, whose
    // publication is not free data.
    assertFalse(IntStream.of(1, 3, 7).anyMatch(column -> dataTable("CfgA").isCellEditable(0, column)));
    for (String name : asList("Remove", "Duplicate", "Populate aliases", "Validate publication names")) {
      assertTrue(name, button(tab, name).isEnabled());
    }

    table.setValueAt("mine", 0, 1);
    button(tab, "Add free data").doClick();
    table.setRowSelectionInterval(0, 0);
    button(tab, "Duplicate").doClick();
    // Duplicating row 0 appends its copy, giving "mine", "", "mine" in column 1.
    assertEquals(asList("mine", "", "mine"), IntStream.range(0, 3).mapToObj(row -> rows("CfgX").get(row).get(1)).collect(Collectors.toList()));

    // Selecting rows 0 to 1 removes two of the three rows, leaving one.
    table.setRowSelectionInterval(0, 1);
    button(tab, "Remove").doClick();
    assertEquals(1, table.getRowCount());
    table.setRowSelectionInterval(0, 0);
    button(tab, "Remove").doClick();
    assertFalse(button(tab, "Remove").isEnabled());
    // CfgA keeps its two loaded rows, so row edits in CfgX leave other tabs alone.
    assertEquals(2, rows("CfgA").size());
  }

  @Test
  public void theElementCellOffersTheAllowedElementsOfTheDeviceType() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));
    // CfgA's rows are AnalogInput publications, so the combo lists that type's three elements in
    // this order and takes no typed text.
    JComboBox<?> analog = elementEditor(dataTable("CfgA"), 0);
    assertEquals(asList(".ProcessInput.HFSt", ".ProcessInput.PosSt", ".ProcessInput.StsReg01"),
        IntStream.range(0, analog.getItemCount()).mapToObj(analog::getItemAt).collect(Collectors.toList()));
    assertFalse(analog.isEditable());
    JTable cfgA = dataTable("CfgA");
    // A value outside the list, set through the model, survives an edit that is started and
    // stopped on the cell.
    cfgA.setValueAt(".Status.Word", 0, 2);
    cfgA.editCellAt(0, 2);
    cfgA.getCellEditor().stopCellEditing();
    assertEquals(".Status.Word", cfgA.getValueAt(0, 2));

    // CfgC holds only the free publication, so its element editor is editable with no items and
    // its free-data cell renders as a checked box.
    JTable free = dataTable("CfgC");
    assertTrue(elementEditor(free, 0).isEditable());
    assertEquals(0, elementEditor(free, 0).getItemCount());
    JCheckBox freeData = (JCheckBox) free.prepareRenderer(free.getCellRenderer(0, 8), 0, 8);
    assertTrue(freeData.isSelected());
  }

  @Test
  public void editsAreSavedAndLoadedBack() throws Exception {
    // The spec gives AnalogInput devices TT_101 and TT_102, the aliases in CfgA.
    spec.add(new TableDataStorage("AnalogInput", asList(asList("TT_101"), asList("TT_102"))));
    load(file(CONFIGS), file(PUBLICATIONS));
    addTab("CfgX");
    button(tab("CfgX"), "Add free data").doClick();
    JTable table = dataTable("CfgX");
    IntStream.range(1, 8).forEach(column -> table.setValueAt("v" + column, 0, column));
    publisherTable("CfgX").setValueAt("PubX", 0, 0);
    dataTable("CfgA").setValueAt("renamed", 1, 4);
    // setPaths takes the publications path first, then the configs path; neither file exists until
    // saved.
    view.setPaths(path("p.xml"), path("c.xml"));

    // Save opens a confirmation dialog, answered with "Yes".
    answering("Yes", () -> button(main, "Save").doClick());
    List<List<String>> cfgA = rows("CfgA");
    List<List<String>> cfgX = rows("CfgX");
    // Reloads from the saved files, configs path first as load expects.
    load(path("c.xml"), path("p.xml"));

    // All four configurations come back, CfgX included.
    assertEquals(asList("CfgA", "CfgC", "CfgX", "CfgB"), view.getConfigurations());
    assertEquals(cfgA, rows("CfgA"));
    // Columns 1 to 8 of CfgX's row must match after the reload; column 0 is not compared.
    assertEquals(cfgX.get(0).subList(1, 9), rows("CfgX").get(0).subList(1, 9));
    assertEquals("PubX", publisherTable("CfgX").getValueAt(0, 0));
  }
}
