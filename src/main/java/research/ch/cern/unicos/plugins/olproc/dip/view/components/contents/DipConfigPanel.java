/*
 * Implements one DIP configuration tab on top of DipCmwConfigPanel: a one-row publisher table of
 * configuration settings and a nine-column table of publications. Two extra buttons ask the
 * presenter to copy aliases into blank publication names and to validate the names. Table changes
 * are driven by events posted on the view's bus, and each @Subscribe handler first checks that the
 * event names this panel's configuration. Reading back goes through DipTableDataExtractorUtil,
 * which turns table cells into DipConfig and DipPublication objects. Invalid names are shown by
 * marking rows in the shared cell renderer.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.components.contents;

import static research.ch.cern.unicos.plugins.olproc.dip.view.components.contents.DipConstants.*;

import com.google.common.eventbus.Subscribe;

import java.awt.Color;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.dip.utils.DipTableDataExtractorUtil;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.AddSingleDipPublicationEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.ColorInvalidPublicationsEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.PopulateAliasesEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.SetDipConfigurationDataEvent;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.GenericPublicationDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;
import research.ch.cern.unicos.plugins.olproc.publication.dto.RowValues;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.contents.CheckboxCellRenderer;
import research.ch.cern.unicos.plugins.olproc.publication.view.contents.DynamicComboboxCellEditor;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.UpdateButtonsEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwConfigPanel;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.OlprocGenericCellChangeColorRenderer;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.UIFactory;

/**
 * Config panel implementation for the DIP cmw plugin
 */
public class DipConfigPanel extends DipCmwConfigPanel<IDipView> {

  /**
   * Both buttons are enabled only while the data table has rows; see updateButtons.
   */
  private final JButton populate = UIFactory.createFreeSizeButton("Populate aliases", "");
  private final JButton validate = UIFactory.createFreeSizeButton("Validate publication names", "");

  /**
   * Set in setupDataTable and used by colorInvalidPublications to mark rows; it is null until
   * setupDataTable runs.
   */
  private OlprocGenericCellChangeColorRenderer cellRenderer;

  DipConfigPanel(IDipPresenter presenter, IDipView view, String configName, ComboboxChoicesDTO elements) {
    super(configName, presenter, view, elements);
    // The lambda captures configName and view, so the presenter is told which tab asked.
    populate.addActionListener(e -> presenter.populateAliases(configName, view));
    buttonPanel.add(populate);
    
    // getDipPublications runs at click time, so validation sees the table's current edits.
    validate.addActionListener(e -> presenter.validatePublicationNames(getDipPublications(), configName, view));
    buttonPanel.add(validate);
  }

  /**
   * Does nothing when allowedPublications has no row for elementName, which leaves the buffer cell
   * null.
   */
  private static void populateWithDefaultElementValues(OptionsForKey optionsForKey, String elementName, String[] data) {
    optionsForKey.getRowValuesForKey(elementName).ifPresent(row -> populateDefaultValues(row, data));
  }

  private static void populateDefaultValues(RowValues rowValues, String[] data) {
    // A missing default buffer becomes an empty string. Only the buffer column gets a default;
    // other cells keep what convertToRaw put there.
    String defaultBuffer = Optional.ofNullable(rowValues.get(DipConstants.COLUMN_BUFFER_NAME)).orElse("");
    data[DipConstants.COLUMN_BUFFER_ID] = defaultBuffer;
  }

  protected void setupPublisherTable() {
    // One row with five columns in the DipConstants publisher order. Indices 0 to 4 therefore
    // match the _ID constants and createConfig at offset 0.
    publisherTable.setModel(new DefaultTableModel(
        new String[] {COLUMN_PUBLISHER_NAME, COLUMN_TIMEOUT_NAME, COLUMN_PUBLICATIONPREFIX_NAME, COLUMN_MANAGERNUMBER_NAME, COLUMN_PARAMETERS_NAME}, 1));

  }

  protected void setupDataTable(ComboboxChoicesDTO elements) {
    dataTable.setModel(new DefaultTableModel(new String[] {COLUMN_INDEX_NAME, COLUMN_ALIAS_NAME, COLUMN_ELEMENT_NAME, COLUMN_DEVICETYPE_NAME, COLUMN_PUBLICATIONNAME_NAME, COLUMN_TAG_NAME, COLUMN_BUFFER_NAME, COLUMN_TRANSFORMATIONTYPE_NAME, COLUMN_FREEDATA_NAME}, 0) {

      @Override
      public boolean isCellEditable(int row, int column) {
        // The ID column is never editable. Alias, device type and transformation type are editable
        // only when the Free Data cell reads "true". String.valueOf turns null into "null", which
        // parses as false, so a new empty row keeps those cells locked.
        if (column == COLUMN_INDEX_ID) {
          return false;
        } else if ((column == COLUMN_ALIAS_ID) || (column == COLUMN_DEVICETYPE_ID) || (column == COLUMN_TRANSFORMATIONTYPE_ID)) {
          return Boolean.valueOf(String.valueOf(getValueAt(row, COLUMN_FREEDATA_ID)));
        } else {
          return true;
        }
      }
    });

    // The element editor is given the free-data and device-type column indices, so it can read
    // those cells of the row being edited.
    dataTable.getColumnModel().getColumn(COLUMN_ELEMENT_ID)
        .setCellEditor(new DynamicComboboxCellEditor(elements, COLUMN_FREEDATA_ID, COLUMN_DEVICETYPE_ID));
    dataTable.getColumnModel().getColumn(COLUMN_FREEDATA_ID).setCellEditor(new DefaultCellEditor(new JCheckBox("", false)));
    dataTable.getColumnModel().getColumn(COLUMN_FREEDATA_ID).setCellRenderer(new CheckboxCellRenderer(SwingConstants.LEFT));
    // Installed as the default for Object cells so it can paint marked rows red. The Free Data
    // column keeps its own checkbox renderer.
    cellRenderer = new OlprocGenericCellChangeColorRenderer(Color.RED);
    dataTable.setDefaultRenderer(Object.class, cellRenderer);
  }

  protected int getFreedataCheckboxColumn() {
    return COLUMN_FREEDATA_ID;
  }


  protected String[] convertToRaw(InstanceIdentifier publication, String elementName, OptionsForKey allowedPublications) {
    // Nine slots, one per data column. The index column and any cell without a default stay null.
    String[] data = new String[9];
    data[COLUMN_ALIAS_ID] = publication.getAlias();
    data[COLUMN_DEVICETYPE_ID] = publication.getDeviceTypeName();
    data[COLUMN_ELEMENT_ID] = elementName;
    // Must run after the element is set, because defaults are looked up by elementName.
    populateWithDefaultElementValues(allowedPublications, elementName, data);
    return data;
  }

  protected Object[] getEmptyRow() {
    return new Object[9];
  }

  DipConfig getDipConfig() {
    // The publisher table has one row, so the first config is taken; get(0) throws if the
    // extractor returns an empty list.
    return DipTableDataExtractorUtil.getDipConfigFromTemplateTable(publisherTable, configName).get(0);
  }

  List<DipPublication> getDipPublications() {
    return DipTableDataExtractorUtil.getDipPublicationsFromTemplateTable(dataTable, configName);
  }
  
  public Stream<GenericPublicationDTO> getPublicationsStream() {
    // Only alias and device type are carried into the generic DTO.
    return getDipPublications().stream()
      .map(publication -> new GenericPublicationDTO(publication.getAlias(), publication.getDeviceType()));
   }


  public void unregister() {
    // nothing to be done
  }

  @Subscribe
  public void addConfiguration(AddSingleDipPublicationEvent event) {
    if (appliesToCurrentPanel(event.getName())) {
      DipPublication data = event.getData();

      // The index cell is rowCount + 1, so the first added row is numbered 1. Null fields become
      // empty strings, and free data is written as "true" or "false".
      List<String> dataList = Stream
          .of(String.valueOf(dataTable.getRowCount() + 1), 
              data.getAlias(), 
              data.getElement(), 
              data.getDeviceType(), 
              data.getPublicationName(), 
              data.getTag(), 
              data.getBuffer(), 
              data.getTransformationType(), 
              String.valueOf(data.isFreeData()))
          .map(e -> e == null ? "" : e).collect(Collectors.toList());
      Object[] dataAsTable = dataList.toArray();
      JTableUtils.addNewRow(dataTable, dataAsTable);
    }

  }

  @Subscribe
  public void populateAliases(PopulateAliasesEvent event) {
    if (appliesToCurrentPanel(event.getCurrentConfigName())) {

      // Columns are found by header name and converted to model indices, so reordering columns on
      // screen does not change which cells are read or written.
      int sourceColumnIndex = dataTable.getColumn(COLUMN_ALIAS_NAME).getModelIndex();
      int destinationColumnIndex = dataTable.getColumn(COLUMN_PUBLICATIONNAME_NAME).getModelIndex();


      for (int i = 0; i < dataTable.getRowCount(); i++) {
        // Each view row is passed through getModelIndex before the model is read or written.
        String currentValue = Optional.ofNullable(dataTable.getModel().getValueAt(getModelIndex(i), destinationColumnIndex))
            .map(String::valueOf).orElse("");
        // Only blank names are filled. For example, alias "A1" with name "  " gets name "A1",
        // while an existing name is kept.
        if (StringUtils.isBlank(currentValue)) {
          dataTable.getModel().setValueAt(dataTable.getModel().getValueAt(getModelIndex(i), sourceColumnIndex), getModelIndex(i),
              destinationColumnIndex);
        }
      }
    }
  }

  @Override
  @Subscribe
  public void updateButtons(UpdateButtonsEvent event) {
    super.updateButtons(event);
    // Populate and validate have nothing to act on in an empty table, so they are disabled until a
    // row exists.
    populate.setEnabled(dataTable.getRowCount() > 0);
    validate.setEnabled(dataTable.getRowCount() > 0);
  }

  @Subscribe
  public void setConfigurationData(SetDipConfigurationDataEvent event) {
    if (appliesToCurrentPanel(event.getName())) {
      // Writes all five settings into row 0, the publisher table's only row.
      publisherTable.setValueAt(event.getConfig().getPublisher(), 0, COLUMN_PUBLISHER_ID);
      publisherTable.setValueAt(event.getConfig().getTimeout(), 0, COLUMN_TIMEOUT_ID);
      publisherTable.setValueAt(event.getConfig().getPublicationPrefix(), 0, COLUMN_PUBLICATIONPREFIX_ID);
      publisherTable.setValueAt(event.getConfig().getManagerNumber(), 0, COLUMN_MANAGERNUMBER_ID);
      publisherTable.setValueAt(event.getConfig().getParameters(), 0, COLUMN_PARAMETERS_ID);
    }
  }
  
  
  @Subscribe
  public void colorInvalidPublications(ColorInvalidPublicationsEvent event) {
    if (configName.equals(event.getConfigName())) {
      // Old marks are cleared first, so each validation result replaces the previous one instead
      // of adding to it.
      cellRenderer.clearMarkedRows();
      Set<String> invalidEntries = event.getInvalidEntries();
      List<List<String>> allRows = JTableUtils.getAllRows(dataTable);
      // Rows are matched on exact publication name. For example, invalidEntries {"P2"} with names
      // P1, P2, P2 marks rows 1 and 2.
      IntStream.range(0, allRows.size())
               .filter(index -> invalidEntries.contains(getPublicationName(allRows, index)))
               .forEach(cellRenderer::markRow);
    
      // Repainting makes the renderer redraw the table with the new marks.
      repaint();
    }
  }


  private String getPublicationName(List<List<String>> allRows, int index) {
    // Reads column 4 of the row as returned by JTableUtils.getAllRows.
    return allRows.get(index).get(COLUMN_PUBLICATIONNAME_ID);
  }


}
