/*
 * Builds one config tab and registers it on the view's event bus in its constructor. Every tab
 * receives every event, so each handler first checks that the event names this tab's config.
 * Subclasses define the columns, empty rows and row conversion; the handlers here act on
 * dataTable's model, which they cast to DefaultTableModel when removing rows. The tab stays
 * subscribed until unregister is called after its removal.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components;

import com.google.common.eventbus.Subscribe;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.GenericPublicationDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.AddFreeDataEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.AddPublicationsEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.DuplicateSelectedPublicationEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.RemoveSelectedPublicationEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.UpdateButtonsEvent;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.UIFactory;

/**
 * The tab of one config: its publisher table, its publications table and their buttons. Events
 * name the config they are meant for; each panel acts on its own only.
 *
 * @param <V> the view
 */
public abstract class DipCmwConfigPanel<V extends IDipView> extends JPanel {
  /**
   * Compared by equals with the config name an event carries, so two tabs with the same name would
   * both act on one event.
   */
  protected final String configName;
  protected final JTable publisherTable = new JTable();
  protected final JTable dataTable = new JTable();
  protected final JPanel buttonPanel = new JPanel();
  private final JButton remove = UIFactory.createFreeSizeButton("Remove", "");
  private final JButton duplicate = UIFactory.createFreeSizeButton("Duplicate", "");

  /**
   * Constructor for {@link DipCmwConfigPanel}.
   *
   * @param configName the {@code configName}
   * @param presenter the {@code presenter}
   * @param view the {@code view}
   * @param elements the {@code elements}
   */
  protected DipCmwConfigPanel(final String configName, final IDipPresenter presenter, final V view, final ComboboxChoicesDTO elements) {
    super(new BorderLayout());
    this.configName = configName;
    // Both setup methods run inside this constructor, before a subclass's own fields are assigned.
    setupPublisherTable();
    setupDataTable(elements);
    // an edit in progress is kept when the user goes on to a button, such as Save
    publisherTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    dataTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

    JButton addFreeData = UIFactory.createFreeSizeButton("Add free data", "");
    addFreeData.addActionListener(e -> presenter.addFreeData(configName, view));
    remove.addActionListener(e -> presenter.removeSelectedPublication(configName, view));
    duplicate.addActionListener(e -> presenter.duplicateSelectedPublication(configName, view));
    buttonPanel.add(addFreeData);
    buttonPanel.add(remove);
    buttonPanel.add(duplicate);

    JScrollPane publisherPane = new JScrollPane(publisherTable);
    // The publisher table is given a height of three rows.
    publisherPane.setPreferredSize(new Dimension(publisherTable.getPreferredSize().width, publisherTable.getRowHeight() * 3));
    add(publisherPane, BorderLayout.NORTH);
    add(new JScrollPane(dataTable), BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
    // Registration comes last, so no event reaches the panel before its tables and buttons exist.
    view.register(this);
  }

  protected abstract void setupPublisherTable();

  protected abstract void setupDataTable(ComboboxChoicesDTO elements);

  protected abstract int getFreedataCheckboxColumn();

  protected abstract String[] convertToRaw(InstanceIdentifier publication, String elementName,
      OptionsForKey allowedPublications);

  protected abstract Object[] getEmptyRow();

  public abstract Stream<GenericPublicationDTO> getPublicationsStream();

  /**
   * Called once the panel's tab is removed.
   */
  public abstract void unregister();

  protected boolean appliesToCurrentPanel(String name) {
    return configName.equals(name);
  }

  protected int getModelIndex(int viewRow) {
    return dataTable.convertRowIndexToModel(viewRow);
  }

  @Subscribe
  public void updateButtons(UpdateButtonsEvent event) {
    // This handler has no config-name check, so one event refreshes the buttons of every tab.
    remove.setEnabled(dataTable.getRowCount() > 0);
    duplicate.setEnabled(dataTable.getRowCount() > 0);
  }

  @Subscribe
  public void addFreeData(AddFreeDataEvent event) {
    if (appliesToCurrentPanel(event.getConfigName())) {
      Object[] row = getEmptyRow();
      // The flag is stored as the string "true", which Boolean.parseBoolean reads as checked.
      row[getFreedataCheckboxColumn()] = "true";
      JTableUtils.addNewRow(dataTable, row);
    }
  }

  @Subscribe
  public void removeSelectedPublication(RemoveSelectedPublicationEvent event) {
    if (appliesToCurrentPanel(event.getConfigName())) {
      // from the last row up, so the indexes left to remove stay valid
      IntStream.of(dataTable.getSelectedRows()).map(this::getModelIndex).boxed()
          .sorted(Comparator.reverseOrder())
          .forEach(((DefaultTableModel) dataTable.getModel())::removeRow);
    }
  }

  @Subscribe
  public void duplicateSelectedPublication(DuplicateSelectedPublicationEvent event) {
    if (appliesToCurrentPanel(event.getConfigName())) {
      // The snapshot is taken before any copy is added, and it is indexed by model row; the
      // selection array is read once, so new copies are never copied again.
      List<List<String>> rows = JTableUtils.getAllRows(dataTable);
      for (int selected : dataTable.getSelectedRows()) {
        JTableUtils.addNewRow(dataTable, rows.get(getModelIndex(selected)).toArray());
      }
    }
  }

  @Subscribe
  public void addPublications(AddPublicationsEvent event) {
    if (appliesToCurrentPanel(event.getConfigName())) {
      for (InstanceIdentifier publication : event.getPublications()) {
        for (String elementName : event.getElementNames()) {
          // Rows go instance by instance with all elements each: 2 instances and 3 elements give 6
          // rows, in the order i1e1, i1e2, i1e3, i2e1 and so on. An empty list of element names
          // adds no rows.
          JTableUtils.addNewRow(dataTable, convertToRaw(publication, elementName, event.getAllowedPublications()));
        }
      }
    }
  }
}
