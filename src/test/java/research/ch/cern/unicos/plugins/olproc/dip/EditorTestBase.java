/*
 * Gives every editor test a fresh DIP editor window from a shared Spring context, with the spec
 * list as the parent spec, and closes it after each test. It builds XML fixtures from strings,
 * writes them to a per-test temporary folder, and finds components by walking the Swing tree
 * depth-first. Modal dialogs are answered from a daemon thread that polls the open windows and
 * posts the chosen click on the event dispatch thread, because the call that opens a modal dialog
 * does not return until it closes.
 */
package research.ch.cern.unicos.plugins.olproc.dip;

import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;
import research.ch.cern.unicos.plugins.olproc.dip.presenter.DipPresenter;
import research.ch.cern.unicos.plugins.olproc.dip.view.DipView;
import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Opens the DIP editor as the host does, from the Spring context, and drives it as a user would.
 */
public abstract class EditorTestBase {
  /**
   * Built once per JVM by scanning the olproc packages, then shared by every test.
   */
  static final AnnotationConfigApplicationContext CONTEXT =
      new AnnotationConfigApplicationContext("research.ch.cern.unicos.plugins.olproc");

  /**
   * Two configs, CfgA and CfgB; arguments map to publisher, timeout, prefix, manager number and
   * parameters.
   */
  static final String CONFIGS = "<dipConfigs>"
      + config("CfgA", "PubA", "10", "pre/a", "3", "p=1")
      + config("CfgB", "PubB", "20", "pre/b", "4", "p=2") + "</dipConfigs>";

  /**
   * Two AnalogInput publications in CfgA and one free-data publication in CfgC, which has no
   * config entry.
   */
  static final String PUBLICATIONS = "<dipPublications>"
      + publication("TT_101", "CfgA", ".ProcessInput.PosSt", "AnalogInput", "tt101", "false")
      + publication("TT_102", "CfgA", ".ProcessInput.HFSt", "AnalogInput", "tt102", "false")
      + publication("free", "CfgC", "any.thing", "Free", "free1", "true") + "</dipPublications>";

  /**
   * A fresh folder per test, removed after it.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Ends any test running past 60 seconds, such as one blocked on a dialog nobody answers.
   */
  @Rule
  public Timeout timeout = Timeout.seconds(60);

  /** The tables of the spec the editor is opened from. */
  protected final List<TableDataStorage> spec = new ArrayList<>();
  protected DipPresenter presenter;
  protected DipView view;
  /**
   * The editor's main frame, root of most component lookups.
   */
  protected JFrame main;

  /**
   * Values are concatenated without escaping, so they must not contain XML special characters.
   */
  static String config(String name, String publisher, String timeout, String prefix, String manager, String parameters) {
    return "<dipConfig><configName>" + name + "</configName><publisher>" + publisher + "</publisher><timeout>" + timeout
        + "</timeout><publicationPrefix>" + prefix + "</publicationPrefix><managerNumber>" + manager
        + "</managerNumber><parameters>" + parameters + "</parameters></dipConfig>";
  }

  /**
   * tag, buffer and transformationType are fixed to "tag", 100 and "none" for every publication.
   */
  static String publication(String alias, String config, String element, String deviceType, String name, String free) {
    return "<dipPublication><alias>" + alias + "</alias><dipConfig>" + config + "</dipConfig><element>" + element
        + "</element><deviceType>" + deviceType + "</deviceType><publicationName>" + name + "</publicationName><tag>tag"
        + "</tag><buffer>100</buffer><transformationType>none</transformationType><freeData>" + free
        + "</freeData></dipPublication>";
  }

  @Before
  public void open() {
    presenter = CONTEXT.getBean(DipPresenter.class);
    // The lambda returns the spec list for any spec view, so tables added to spec before loading
    // are what the editor sees.
    presenter.setParentSpec(specView -> spec, null, new UabResource());
    view = (DipView) presenter.present();
    main = (JFrame) view.getMainWindow();
  }

  @After
  public void close() {
    view.close();
  }

  /**
   * Each call creates a new uniquely named file and writes the content as UTF-8.
   */
  protected String file(String content) throws IOException {
    File file = folder.newFile();
    Files.write(file.toPath(), content.getBytes("UTF-8"));
    return file.getPath();
  }

  protected String path(String name) {
    // Only builds the path, without creating the file, so it can name a save target.
    return new File(folder.getRoot(), name).getPath();
  }

  /** Sets both paths and presses "Load". */
  protected void load(String configs, String publications) {
    // setPaths takes publications first, so the arguments are swapped here.
    view.setPaths(publications, configs);
    button(main, "Load").doClick();
  }

  /**
   * Pre-order: a matching root comes before its descendants, and children follow component order;
   * e.g. the outermost JTabbedPane in a frame comes first.
   */
  static <T> List<T> all(Component root, Class<T> type) {
    Stream<Component> children = root instanceof Container
        ? Stream.of(((Container) root).getComponents()) : Stream.empty();
    List<T> found = children.flatMap(child -> all(child, type).stream()).collect(Collectors.toList());
    if (type.isInstance(root)) {
      found.add(0, type.cast(root));
    }
    return found;
  }

  static JButton button(Component root, String text) {
    // First match in pre-order; get throws NoSuchElementException when no button has the text.
    return all(root, JButton.class).stream().filter(button -> text.equals(button.getText())).findFirst().get();
  }

  /**
   * Matches selectors by exact label text, the value of their getPathLabel hook.
   */
  static FileSelectionOneButtonPanelBase selector(Component root, String label) {
    return all(root, FileSelectionOneButtonPanelBase.class).stream()
        .filter(selector -> label.equals(selector.getLabelText())).findFirst().get();
  }

  protected JTabbedPane tabs() {
    // The first tabbed pane in pre-order is taken as the config tabs.
    return all(main, JTabbedPane.class).get(0);
  }

  protected Component tab(String config) {
    // indexOfTab gives -1 for an unknown name, which getComponentAt rejects with an exception.
    return tabs().getComponentAt(tabs().indexOfTab(config));
  }

  protected JTable publisherTable(String config) {
    // In a tab, the first table in pre-order is the publisher table.
    return all(tab(config), JTable.class).get(0);
  }

  protected JTable dataTable(String config) {
    // The second table in pre-order is the data table.
    return all(tab(config), JTable.class).get(1);
  }

  protected List<List<String>> rows(String config) {
    // Cell values as strings, with empty cells as "".
    return JTableUtils.getAllRows(dataTable(config));
  }

  /** Acts on the next dialog that the given action accepts (gives a non-null answer for). */
  static Thread onDialog(Function<JDialog, Runnable> action) {
    Thread thread = new Thread(() -> {
      try {
        while (true) {
          for (Window window : Window.getWindows()) {
            // Every showing JDialog is offered to the action; a null answer means it is not the
            // wanted dialog, and polling goes on.
            Runnable answer = window instanceof JDialog && window.isShowing() ? action.apply((JDialog) window) : null;
            if (answer != null) {
              // A JOptionPane clears its answer on its shown event, posted just after it shows.
              Thread.sleep(100);
              // The click runs on the event dispatch thread, which keeps handling events while a
              // modal dialog is open.
              SwingUtilities.invokeLater(answer);
              return;
            }
          }
          // Polls every 50 ms until a dialog is accepted.
          Thread.sleep(50);
        }
      } catch (InterruptedException e) {
        // An interrupt ends the watcher without answering.
        return;
      }
    });
    // Daemon, so a watcher whose dialog never shows does not keep the JVM running.
    thread.setDaemon(true);
    thread.start();
    return thread;
  }

  /** Runs the action, which opens a dialog, and presses the button of the given text in it. */
  static void answering(String buttonText, Runnable action) throws InterruptedException {
    // The answer presses the first button with the text; dialogs without such a button give null
    // and are skipped.
    answered(onDialog(dialog -> all(dialog, JButton.class).stream().filter(button -> buttonText.equals(button.getText()))
        .findFirst().<Runnable>map(button -> button::doClick).orElse(null)), action);
  }

  /** Runs the action, which opens a file chooser, and chooses the file in it. */
  static void choosing(String path, Runnable action) throws InterruptedException {
    // Sets the file and approves, as pressing the chooser's approve button would; dialogs without
    // a chooser give null.
    answered(onDialog(dialog -> all(dialog, JFileChooser.class).stream().findFirst().<Runnable>map(chooser -> () -> {
      chooser.setSelectedFile(new File(path));
      chooser.approveSelection();
    }).orElse(null)), action);
  }

  static void answered(Thread dialogAnswer, Runnable action) throws InterruptedException {
    // The watcher is started before this, so it is already polling when a modal dialog blocks this
    // call.
    action.run();
    // Waits up to 10 seconds; the watcher is still alive only if no matching dialog was found.
    dialogAnswer.join(10000);
    assertFalse("the dialog was not shown", dialogAnswer.isAlive());
  }
}
