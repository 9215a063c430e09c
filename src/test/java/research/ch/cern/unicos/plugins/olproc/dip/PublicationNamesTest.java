/*
 * Exercises the "Populate aliases" and "Validate publication names" buttons of a config tab and
 * the validation service behind them. Cells marked red are read from the rendered cell of view
 * column 1 in each row, and edits are made through the JTable in view coordinates. The service is
 * also called directly on a list of publications to pin down which names it rejects.
 */
package research.ch.cern.unicos.plugins.olproc.dip;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JTable;

import org.junit.Test;

import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.olproc.dip.service.DipPublicationValidationService;

/**
 * Populating aliases and validating publication names.
 */
public class PublicationNamesTest extends EditorTestBase {

  /**
   * Renders view column 1 of each row through prepareRenderer and reports whether its background
   * is Color.RED, the row marking that validation leaves.
   */
  private static List<Boolean> red(JTable table) {
    return IntStream.range(0, table.getRowCount())
        .mapToObj(row -> Color.RED.equals(table.prepareRenderer(table.getCellRenderer(row, 1), row, 1).getBackground()))
        .collect(Collectors.toList());
  }

  @Test
  public void populateFillsOnlyTheEmptyNames() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));
    JTable table = dataTable("CfgA");
    // Row 1's publication name in view column 4 is cleared. Then moving column 4 to position 0
    // shifts device type into view column 4.
    table.setValueAt("", 1, 4);
    table.moveColumn(4, 0);
    button(tab("CfgA"), "Populate aliases").doClick();
    // Populate only fills the empty name: row 0 keeps "tt101", row 1 gets its alias "TT_102", and
    // device type is untouched, so it follows the column even after the move.
    assertEquals(asList("tt101", "TT_102", "AnalogInput"), asList(table.getValueAt(0, 0), table.getValueAt(1, 0), table.getValueAt(1, 4)));
  }

  @Test
  public void validateMarksTheInvalidRowsOfItsTabOnly() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));
    // A free-data row gives CfgC a second row, so a "bad name" can be placed in row 1 of both
    // tabs.
    presenter.addFreeData("CfgC", view);
    JTable cfgA = dataTable("CfgA");
    JTable cfgC = dataTable("CfgC");
    cfgA.setValueAt("bad name", 1, 4);
    cfgC.setValueAt("bad name", 1, 4);

    button(tab("CfgA"), "Validate publication names").doClick();
    // Validating CfgA marks only CfgA's bad row; CfgC's identical bad name stays unmarked.
    assertEquals(asList(false, true), red(cfgA));
    assertEquals(asList(false, false), red(cfgC));

    cfgA.setValueAt("good_name", 1, 4);
    cfgA.setValueAt("good_name", 0, 4);
    button(tab("CfgA"), "Validate publication names").doClick();
    // Two rows both named "good_name" are each marked as duplicates; renaming one to "tt101"
    // clears both marks.
    assertEquals(asList(true, true), red(cfgA));

    cfgA.setValueAt("tt101", 0, 4);
    button(tab("CfgA"), "Validate publication names").doClick();
    assertEquals(asList(false, false), red(cfgA));
  }

  @Test
  public void invalidNamesAreEmptyForeignOrUsedTwice() {
    List<DipPublication> publications = asList("a/b_c.D-9", "", null, "with space", "é", "twice", "twice", "once").stream()
        .map(name -> {
          DipPublication publication = new DipPublication();
          publication.setPublicationName(name);
          return publication;
        }).collect(Collectors.toList());

    // From the list, "a/b_c.D-9" and "once" pass, and null is not reported. "twice" is reported
    // once, since the result is a set.
    assertEquals(new HashSet<>(asList("", "with space", "é", "twice")),
        CONTEXT.getBean(DipPublicationValidationService.class).getInvalidPublicationNames(publications));
  }
}
