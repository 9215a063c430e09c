/*
 * Declares what the DIP editor's presenter may ask of its view. Most methods share name and
 * signature with DipCmwView's public methods. loadData, getDipData, getPreviewSaveData,
 * populateAliases and colorInvalidPublications are specific to DIP and carry its file contents and
 * save data. register, which the config panels call to join the event bus, is inherited from
 * IOlprocView.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view;

import java.util.List;
import java.util.Set;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipSaveDataDTO;

/**
 * The DIP editor's view: its main window, its preview window and the dialogs it asks the user.
 */
public interface IDipView extends IOlprocView {
  void show();

  boolean askUser(String msg);

  void populateAliases(String currentConfigName);

  /**
   * Takes the configs and publications read from file together with the elements each device type
   * allows.
   */
  void loadData(DipConfigs configs, DipPublications publications, ComboboxChoicesDTO elements);

  void setPaths(String publicationsSelectedFile, String configsSelectedFile);

  DipDataDTO getDipData();

  DipSaveDataDTO getPreviewSaveData();

  /**
   * invalidEntries are matched within the tab named configName only.
   */
  void colorInvalidPublications(Set<String> invalidEntries, String configName);

  void showPreview(DipCmwPreviewDTO data);

  String getConfigurationsPath();

  List<String> getConfigurations();

  String browseForConfig(String selectedFilePath, String workspaceDir);

  String browseForPublications(String selectedFilePath, String workspaceDir);

  void setConfigsPath(String path);

  void setPublicationsPath(String path);

  void setPreviewConfigsPath(String path);

  void setPreviewPublicationsPath(String path);

  void clearConfig();

  void updateButtons();

  void addConfig(String configName, ComboboxChoicesDTO allowedPublications);

  void removeTab();

  void addFreeData(String currentConfigName);

  void removeSelectedPublication(String currentConfigName);

  void duplicateSelectedPublication(String currentConfigName);

  /**
   * Returns the element names the user picked for the selected instances of one device type.
   */
  List<String> getSelectedElementNames(List<InstanceIdentifier> publications, ComboboxChoicesDTO elements, String deviceTypeName);

  void addPublications(List<InstanceIdentifier> publications, List<String> elementNames, String configName,
      OptionsForKey allowedPublications);
}
