/*
 * Keeps one tab per configuration in a JTabbedPane under a caller-supplied add panel, inside a
 * titled border. Tabs are added, removed and cleared in response to event-bus events, and the
 * panels list is kept parallel to the tab order, so an index into the tabs is also an index into
 * panels. Configuration names are read back from the tab titles, and publications are gathered by
 * joining each panel's stream in tab order.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.components;

import com.google.common.eventbus.Subscribe;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.publication.dto.GenericPublicationDTO;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.AddConfigEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.ClearConfigEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.RemoveTabEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwConfigPanel;

/**
 * The config tabs under their add panel; {@code panels} holds the panel of each tab, in tab order.
 *
 * @param <P> the config panel
 */
public abstract class PublicationsContentsPanel<P extends DipCmwConfigPanel<?>> extends JPanel {
  /**
   * Entry i is the panel of tab i; each add, remove and clear below changes both together to keep
   * that true.
   */
  protected final List<P> panels = new ArrayList<>();
  private final JTabbedPane tabs = new JTabbedPane();

  /**
   * Constructor for {@link PublicationsContentsPanel}.
   *
   * @param view the {@code view}
   * @param title the {@code title}
   * @param addPanel the {@code addPanel}
   */
  protected PublicationsContentsPanel(final IOlprocView view, final String title, final JPanel addPanel) {
    super(new BorderLayout());
    setBorder(BorderFactory.createTitledBorder(title));
    tabs.setPreferredSize(new Dimension(900, 400));
    add(addPanel, BorderLayout.NORTH);
    add(tabs, BorderLayout.CENTER);
  }

  /**
   * Builds the panel for the event's config; called only when no tab has that name yet.
   */
  protected abstract P getNewPanelInstance(AddConfigEvent event);

  /**
   * Adds a tab unless the config has one already.
   */
  @Subscribe
  public void addConfig(AddConfigEvent event) {
    // Compares with the current tab titles exactly, so a second event for "CfgX" adds nothing
    // while "cfgx" would add a tab.
    if (!getConfigNames().contains(event.getConfigName())) {
      P panel = getNewPanelInstance(event);
      // Appending to panels and adding the tab together leaves the new panel at the new tab's
      // index.
      panels.add(panel);
      tabs.addTab(event.getConfigName(), panel);
    }
  }

  @Subscribe
  public void removeTab(RemoveTabEvent event) {
    // getSelectedIndex gives -1 when there are no tabs, and then nothing is removed.
    int selected = tabs.getSelectedIndex();
    if (selected >= 0) {
      tabs.removeTabAt(selected);
      // The same index picks the matching panel because panels mirrors tab order; the removed
      // panel's unregister is called.
      panels.remove(selected).unregister();
    }
  }

  @Subscribe
  public void clearConfig(ClearConfigEvent event) {
    // Tabs are removed first, then every panel's unregister is called before the list is emptied.
    tabs.removeAll();
    panels.forEach(DipCmwConfigPanel::unregister);
    panels.clear();
  }

  public List<String> getConfigNames() {
    // Titles in tab order; e.g. tabs CfgA, CfgB give [CfgA, CfgB].
    return IntStream.range(0, tabs.getTabCount()).mapToObj(tabs::getTitleAt).collect(Collectors.toList());
  }

  public Stream<GenericPublicationDTO> getPublicationsStream() {
    // Each panel's publications follow the previous panel's, in tab order.
    return panels.stream().flatMap(DipCmwConfigPanel::getPublicationsStream);
  }
}
