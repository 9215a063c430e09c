/*
 * Checks the "Dip preview" window built by presenter.generatePreview. Its first table lists every
 * config with its publisher columns, and its second lists every publication of every config. The
 * file selectors of the window write both files, and reloading those files in the editor shows
 * what was written. The test also converts preview rows straight back into DipConfig and
 * DipPublication through DipTableDataExtractorUtil.
 */
package research.ch.cern.unicos.plugins.olproc.dip;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.Test;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.olproc.dip.utils.DipTableDataExtractorUtil;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;

/**
 * The preview and saving from it.
 */
public class PreviewTest extends EditorTestBase {

  /**
   * Generates the preview, then returns the first showing JFrame titled "Dip preview"; windows
   * that are no longer showing are skipped, and get() throws when no such window exists.
   */
  private JFrame preview() {
    presenter.generatePreview(new PreviewGenerationDTO(), view);
    return (JFrame) asList(Window.getWindows()).stream()
        .filter(window -> window.isShowing() && window instanceof JFrame && "Dip preview".equals(((JFrame) window).getTitle()))
        .findFirst().get();
  }

  /**
   * Column names in the table's current view order, one per column index.
   */
  private static List<String> headers(JTable table) {
    return IntStream.range(0, table.getColumnCount()).mapToObj(table::getColumnName).collect(Collectors.toList());
  }

  @Test
  public void previewShowsEveryConfigAndPublicationByDeviceType() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));
    // Adding free data to CfgB gives a publication row whose only filled cells are the config name
    // and "true".
    presenter.addFreeData("CfgB", view);
    List<JTable> tables = all(preview(), JTable.class);

    assertEquals(asList("Config Name", "Publisher", "Query Timeout", "Publication Prefix", "Manager Number", "Parameters"),
        headers(tables.get(0)));
    // CfgC has no publisher, so its five publisher cells come out as empty strings rather than
    // being omitted.
    assertEquals(asList(asList("CfgA", "PubA", "10", "pre/a", "3", "p=1"), asList("CfgC", "", "", "", "", ""),
        asList("CfgB", "PubB", "20", "pre/b", "4", "p=2")), JTableUtils.getAllRows(tables.get(0)));
    assertEquals(asList("Alias", "Config Name", "Element", "Device Type", "Publication Name", "Tag", "Buffer",
        "Transformation Type", "Free Data"), headers(tables.get(1)));
    // In this expected order, the aliases ascend as "", "TT_101", "TT_102", "free", since upper
    // case sorts before lower case; this is not the order of the configs.
    assertEquals(asList(
        asList("", "CfgB", "", "", "", "", "", "", "true"),
        asList("TT_101", "CfgA", ".ProcessInput.PosSt", "AnalogInput", "tt101", "tag", "100", "none", "false"),
        asList("TT_102", "CfgA", ".ProcessInput.HFSt", "AnalogInput", "tt102", "tag", "100", "none", "false"),
        asList("free", "CfgC", "any.thing", "Free", "free1", "tag", "100", "none", "true")),
        JTableUtils.getAllRows(tables.get(1)));
  }

  @Test
  public void savingFromThePreviewWritesEverythingUnfiltered() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));
    List<List<String>> cfgA = rows("CfgA");
    JFrame preview = preview();
    FileSelectionOneButtonPanelBase publications = selector(preview, "Dip publications");
    // The publications selector's button, which saves here, stays disabled until both target paths
    // have been chosen.
    assertFalse(publications.getButton().isEnabled());

    choosing(path("c.xml"), () -> button(selector(preview, "Dip configs"), "Browse").doClick());
    choosing(path("p.xml"), () -> button(publications, "Browse").doClick());
    assertTrue(publications.getButton().isEnabled());

    // Answering "Yes" confirms the save; the reload then shows every CfgA row back unchanged and
    // CfgB's publisher intact.
    answering("Yes", () -> publications.getButton().doClick());
    load(path("c.xml"), path("p.xml"));

    assertEquals(asList("CfgA", "CfgC", "CfgB"), view.getConfigurations());
    assertEquals(cfgA, rows("CfgA"));
    assertEquals(asList(asList("PubB", "20", "pre/b", "4", "p=2")), JTableUtils.getAllRows(publisherTable("CfgB")));
  }

  @Test
  public void previewRowsGiveConfigsAndPublications() {
    // Preview config rows map by position to config name, publisher, timeout, publication prefix,
    // manager number and parameters.
    DipConfig config = DipTableDataExtractorUtil
        .getDipConfigFromPreviewData(asList(asList("CfgA", "PubA", "10", "pre/a", "3", "p=1"))).get(0);
    assertEquals(asList("CfgA", "PubA", "10", "pre/a", "3", "p=1"), asList(config.getConfigName(), config.getPublisher(),
        config.getTimeout(), config.getPublicationPrefix(), config.getManagerNumber(), config.getParameters()));

    // Preview publication rows carry nine cells: the first eight map in order to the getters
    // below, and the ninth, "true", becomes isFreeData.
    DipPublication publication = DipTableDataExtractorUtil.getDipPublicationsFromPreviewData(
        asList(asList("TT_101", "CfgA", ".E", "AnalogInput", "name", "tag", "100", "none", "true"))).get(0);
    assertEquals(asList("TT_101", "CfgA", ".E", "AnalogInput", "name", "tag", "100", "none"),
        asList(publication.getAlias(), publication.getDipConfig(), publication.getElement(), publication.getDeviceType(),
            publication.getPublicationName(), publication.getTag(), publication.getBuffer(),
            publication.getTransformationType()));
    assertTrue(publication.isFreeData());
  }
}
