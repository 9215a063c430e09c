/*
 * Drives the DIP editor's main window through its file jobs: browsing for the configs and
 * publications files, loading them into one tab per config, clearing, and saving. A missing
 * publications file is checked through messages captured from the OlprocEventHandler logger, and a
 * malformed configs file through the dialog it raises. Save is checked by reloading the written
 * files, since the reload shows what was kept. The fixtures, the view, the presenter, the main
 * window and the spec tables all come from EditorTestBase.
 */
package research.ch.cern.unicos.plugins.olproc.dip;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;
import research.ch.cern.unicos.plugins.olproc.common.utils.OlprocEventHandler;
import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;

/**
 * Choosing the files, loading, clearing and saving.
 */
public class FilesJobsTest extends EditorTestBase {

  @Test
  public void browseFillsThePathsAndLoadWaitsForBoth() throws Exception {
    FileSelectionOneButtonPanelBase configs = selector(main, "DIP configs file");
    FileSelectionOneButtonPanelBase publications = selector(main, "DIP publications file");

    choosing(path("configs.xml"), () -> button(configs, "Browse").doClick());
    assertEquals(path("configs.xml"), configs.getSelectedFilePath());
    // With only the configs path chosen, Load stays disabled; the check further down shows it is
    // enabled once both paths are set.
    assertFalse(button(main, "Load").isEnabled());

    choosing(path("publications.xml"), () -> button(publications, "Browse").doClick());
    assertEquals(path("publications.xml"), publications.getSelectedFilePath());
    assertTrue(button(main, "Load").isEnabled());
  }

  @Test
  public void loadGivesATabPerConfigWithItsPublications() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));

    // Tabs follow the order of the configs in the loaded file, not alphabetical order, since CfgC
    // comes before CfgB.
    assertEquals(asList("CfgA", "CfgC", "CfgB"), view.getConfigurations());
    // The one publisher row holds publisher, query timeout, publication prefix, manager number and
    // parameters, the same columns the preview shows after the config name.
    assertEquals(asList(asList("PubB", "20", "pre/b", "4", "p=2")), JTableUtils.getAllRows(publisherTable("CfgB")));
    // Each data row starts with a running row number, followed by alias, element, device type,
    // publication name, tag, buffer, transformation type and the free-data flag; the config name
    // has no column because the tab stands for it.
    assertEquals(asList(
        asList("1", "TT_101", ".ProcessInput.PosSt", "AnalogInput", "tt101", "tag", "100", "none", "false"),
        asList("2", "TT_102", ".ProcessInput.HFSt", "AnalogInput", "tt102", "tag", "100", "none", "false")),
        rows("CfgA"));
    assertEquals(asList(asList("1", "free", "any.thing", "Free", "free1", "tag", "100", "none", "true")), rows("CfgC"));
    // A config can have a publisher but no publications, which leaves its data table empty.
    assertTrue(rows("CfgB").isEmpty());
  }

  @Test
  public void loadOfAMissingFileEmptiesTheEditorAndTellsBothPaths() throws Exception {
    List<String> infos = new ArrayList<>();
    // The handler collects the messages of every record logged to the OlprocEventHandler logger
    // while it is attached.
    Handler handler = new Handler() {
      @Override
      public void publish(LogRecord record) {
        infos.add(record.getMessage());
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    Logger.getLogger(OlprocEventHandler.class.getName()).addHandler(handler);
    String configs = file(CONFIGS);
    load(configs, file(PUBLICATIONS));

    load(configs, path("missing.xml"));
    // The handler is detached right after the failing load, so records from later tests do not
    // reach it.
    Logger.getLogger(OlprocEventHandler.class.getName()).removeHandler(handler);

    // The failed load empties the editor but still keeps both paths in the view, including the
    // missing one.
    assertTrue(view.getConfigurations().isEmpty());
    assertEquals(configs, view.getConfigurationsPath());
    assertEquals(path("missing.xml"), view.getPublicationsPath());
    // Reading get(0) relies on the earlier successful load logging nothing through this logger;
    // the whole list is the failure message.
    assertTrue(infos.toString(), infos.get(0).contains(configs) && infos.get(0).contains(path("missing.xml")));
  }

  @Test
  public void loadOfAnInvalidFileIsAnError() throws Exception {
    // "<dipConfigs>" is an unclosed root element, so the configs file is not well-formed XML.
    String invalid = file("<dipConfigs>");
    String publications = file(PUBLICATIONS);
    // The load runs inside answering with "OK", so the error dialog it raises must be dismissed
    // before the assertion can run.
    answering("OK", () -> load(invalid, publications));
    assertTrue(view.getConfigurations().isEmpty());
  }

  @Test
  public void clearAsksFirst() throws Exception {
    load(file(CONFIGS), file(PUBLICATIONS));

    // Answering "No" to the confirmation leaves all three configs loaded; only "Yes" empties the
    // editor.
    answering("No", () -> button(main, "Clear").doClick());
    assertEquals(3, view.getConfigurations().size());

    answering("Yes", () -> button(main, "Clear").doClick());
    assertTrue(view.getConfigurations().isEmpty());
  }

  @Test
  public void saveKeepsFreeDataAndTheSpecInstancesOfTheirDeviceType() throws Exception {
    // The spec holds TT_101 as AnalogInput but TT_102 only as DigitalInput, while both are
    // AnalogInput in the loaded publications.
    spec.add(new TableDataStorage("AnalogInput", asList(asList("TT_101"))));
    spec.add(new TableDataStorage("DigitalInput", asList(asList("TT_102"))));
    load(file(CONFIGS), file(PUBLICATIONS));
    // The reload below reads c.xml as configs and p.xml as publications, so setPaths takes the
    // publications path first.
    view.setPaths(path("p.xml"), path("c.xml"));

    answering("No", () -> button(main, "Save").doClick());
    // Declining the confirmation must write neither file.
    assertFalse(new File(path("c.xml")).exists() || new File(path("p.xml")).exists());

    answering("Yes", () -> button(main, "Save").doClick());
    // The rows are read before the reload, because the reload replaces the tables.
    List<List<String>> cfgA = rows("CfgA");
    List<List<String>> cfgC = rows("CfgC");
    load(path("c.xml"), path("p.xml"));

    assertEquals(asList("CfgA", "CfgC", "CfgB"), view.getConfigurations());
    // Only the TT_101 row survives the save: TT_102 is dropped because the spec has no AnalogInput
    // instance of that alias, while the free-data rows of CfgC are kept whole.
    assertEquals(cfgA.subList(0, 1), rows("CfgA"));
    assertEquals(cfgC, rows("CfgC"));
    assertEquals(asList(asList("PubA", "10", "pre/a", "3", "p=1")), JTableUtils.getAllRows(publisherTable("CfgA")));
    assertEquals(Collections.emptyList(), rows("CfgB"));
  }
}
