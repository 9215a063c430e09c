/*
 * Implements the DIP view as a thin front over a DipCmwView, which holds the tabs, file paths,
 * dialogs and event bus. The constructor builds the generic view, then the DIP main and preview
 * windows, and hands both windows to it. getDipData and getPreviewSaveData read the DIP windows
 * directly. Updates meant for individual configuration panels are wrapped in events and posted on
 * the bus. The remaining methods are forwarded to dipCmwView unchanged.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view;

import java.util.List;
import java.util.Set;

import javax.swing.filechooser.FileNameExtensionFilter;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.common.dto.RowsToColorDTO;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.ColorInvalidPublicationsEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.LoadDataEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.events.PopulateAliasesEvent;
import research.ch.cern.unicos.plugins.olproc.dip.view.main.DipMainWindow;
import research.ch.cern.unicos.plugins.olproc.dip.view.preview.DipPreviewWindow;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipSaveDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.DipCmwView;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.IPublicationMainWindow;

public class DipView implements IDipView {

  /**
   * Both DIP windows are kept here as well as in dipCmwView, so getDipData and getPreviewSaveData
   * can reach their DIP-specific typed data.
   */
  private final DipMainWindow dipMainWindow;
  private final DipPreviewWindow dipPreviewWindow;
  private final DipCmwView dipCmwView;

  /**
   * DipView constructor
   * 
   * @param presenter the presenter instance
   */
  public DipView(IDipPresenter presenter) {
    // Created first because setMainWindow below needs it. The windows are given this DipView
    // rather than dipCmwView.
    dipCmwView = new DipCmwView("DIP publications", "DIP configurations");
    dipMainWindow = new DipMainWindow(presenter, this);
    dipPreviewWindow = new DipPreviewWindow(presenter, this);
    // Must follow construction of both windows, since it passes the finished windows to the
    // generic view.
    dipCmwView.setMainWindow(dipMainWindow, dipPreviewWindow);
  }

  @Override
  public void populateAliases(String currentConfigName) {
    // Posted rather than called directly. Every registered DipConfigPanel receives it, and only
    // the panel whose configuration name matches copies aliases into its blank publication names.
    post(new PopulateAliasesEvent(currentConfigName));
  }

  @Override
  public void loadData(DipConfigs configs, DipPublications publications, ComboboxChoicesDTO elements) {
    // Dispatched on the bus; this class keeps none of the loaded configurations, publications or
    // element choices.
    post(new LoadDataEvent(configs, publications, elements));
  }

  @Override
  public void setPaths(String publicationsSelectedFile, String configsSelectedFile) {
    dipCmwView.setPaths(publicationsSelectedFile, configsSelectedFile);
  }

  @Override
  public DipDataDTO getDipData() {
    // Reads the current edits from the DIP main window itself, not through dipCmwView.
    return dipMainWindow.getDipData();
  }
  
  @Override
  public DipSaveDataDTO getPreviewSaveData() {
    // Taken from the DIP preview window directly, as with getDipData.
    return dipPreviewWindow.getPreviewSaveData();
  }

  @Override
  public void colorInvalidPublications(Set<String> invalidEntries, String configName) {
    // DipConfigPanel.colorInvalidPublications receives this. On the panel named configName, it
    // marks in red the rows whose publication name is in invalidEntries.
    post(new ColorInvalidPublicationsEvent(invalidEntries, configName));
  }

  @Override
  public void showPreview(DipCmwPreviewDTO data) {
    dipCmwView.showPreview(data);
  }

  public String browseForConfig(String selectedFilePath, String workspaceDir) {
    return dipCmwView.browseForConfig(selectedFilePath, workspaceDir);
  }

  public void setConfigsPath(String path) {
    dipCmwView.setConfigsPath(path);
  }

  public List<String> getConfigurations() {
    return dipCmwView.getConfigurations();
  }

  public boolean isVisible() {
    return dipCmwView.isVisible();
  }

  public void setTitle(String title) {
    dipCmwView.setTitle(title);
  }

  @Override
  public String getConfigurationsPath() {
    return dipCmwView.getConfigurationsPath();
  }

  public void setPreviewConfigsPath(String path) {
    dipCmwView.setPreviewConfigsPath(path);
  }

  public void addFreeData(String currentConfigName) {
    dipCmwView.addFreeData(currentConfigName);
  }

  public void removeSelectedPublication(String currentConfigName) {
    dipCmwView.removeSelectedPublication(currentConfigName);
  }

  public void duplicateSelectedPublication(String currentConfigName) {
    dipCmwView.duplicateSelectedPublication(currentConfigName);
  }

  public String browseForPublications(String selectedFilePath, String workspaceDir) {
    return dipCmwView.browseForPublications(selectedFilePath, workspaceDir);
  }


  /**
   * Forwards the file-chooser filter unchanged, so the caller decides which file extensions are
   * offered.
   */
  public String getPath(String selectedFilePath, String workspaceDir, FileNameExtensionFilter filter) {
    return dipCmwView.getPath(selectedFilePath, workspaceDir, filter);
  }

  public void clearConfig() {
    dipCmwView.clearConfig();
  }

  @Override
  public void show() {
    dipCmwView.show();
  }

  public void hide() {
    dipCmwView.hide();
  }

  public void setPreviewPublicationsPath(String path) {
    dipCmwView.setPreviewPublicationsPath(path);
  }

  public List<RowsToColorDTO> getAliases() {
    return dipCmwView.getAliases();
  }

  public String getPublicationsPath() {
    return dipCmwView.getPublicationsPath();
  }

  public void setPublicationsPath(String path) {
    dipCmwView.setPublicationsPath(path);
  }

  public void addConfig(String configName, ComboboxChoicesDTO allowedPublications) {
    dipCmwView.addConfig(configName, allowedPublications);
  }

  public void updateButtons() {
    dipCmwView.updateButtons();
  }

  public void removeTab() {
    dipCmwView.removeTab();
  }

  public List<String> getSelectedElementNames(List<InstanceIdentifier> publications, ComboboxChoicesDTO elements,
      String deviceTypeName) {
    return dipCmwView.getSelectedElementNames(publications, elements, deviceTypeName);
  }

  public void addPublications(List<InstanceIdentifier> publications, List<String> elementNames, String configName,
      OptionsForKey allowedPublications) {
    dipCmwView.addPublications(publications, elementNames, configName, allowedPublications);
  }

  public String getPublicationsFileLabel() {
    return dipCmwView.getPublicationsFileLabel();
  }

  public IPublicationMainWindow getMainWindow() {
    return dipCmwView.getMainWindow();
  }

  @Override
  public boolean askUser(String msg) {
    return dipCmwView.askUser(msg);
  }

  public void close() {
    dipCmwView.close();
  }

  @Override
  public void register(Object object) {
    // register, post and unregister all use the one bus of dipCmwView. An object's @Subscribe
    // methods receive posted events only after it has been registered here.
    dipCmwView.register(object);
  }

  @Override
  public void post(Object object) {
    dipCmwView.post(object);

  }

  public void unregister(Object object) {
    dipCmwView.unregister(object);
  }

}
