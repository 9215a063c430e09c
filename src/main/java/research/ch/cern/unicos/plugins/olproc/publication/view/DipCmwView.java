/*
 * Turns each command of the DIP and CMW editors into an event object posted on one Guava EventBus,
 * so every registered panel gets it and handles the events meant for it. The view also reads state
 * back from the main window and shows file choosers and confirm dialogs. setMainWindow must run
 * before any method that touches the main or preview window, or those calls throw
 * NullPointerException. Guava calls each registered object's @Subscribe methods whose parameter
 * type matches the posted object, on the posting thread, so a handler's work is done before a
 * top-level post returns.
 */
package research.ch.cern.unicos.plugins.olproc.publication.view;

import com.google.common.eventbus.EventBus;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.common.dto.RowsToColorDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.GenericPublicationDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.AddConfigEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.AddFreeDataEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.AddPublicationsEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.ClearConfigEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.DuplicateSelectedPublicationEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.RemoveSelectedPublicationEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.RemoveTabEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetConfigsPathEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetPreviewConfigSavePathEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetPreviewPublicationsSavePathEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetPublicationsPathEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.ShowPreviewEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.UpdateButtonsEvent;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.IPublicationMainWindow;

/**
 * The view shared by the DIP and CMW editors: the event bus of their parts, their windows and the
 * dialogs they ask the user.
 */
public class DipCmwView {
  /**
   * One bus per view: only objects registered on this instance see its events, and a posted event
   * with no subscriber comes back to Guava as a DeadEvent.
   */
  private final EventBus eventBus = new EventBus();
  private final String publicationsDescription;
  private final String configsDescription;
  /**
   * Null until setMainWindow is called; show, hide, close, getAliases and the path getters all
   * dereference it.
   */
  private IPublicationMainWindow mainWindow;
  private JFrame previewWindow;

  /**
   * @param publicationsDescription the description of publications files in the file chooser
   * @param configsDescription the description of configs files in the file chooser
   */
  public DipCmwView(String publicationsDescription, String configsDescription) {
    this.publicationsDescription = publicationsDescription;
    this.configsDescription = configsDescription;
  }

  /**
   * Call this once both windows exist and before the view is shown, closed or asked for a preview.
   */
  public void setMainWindow(IPublicationMainWindow mainWindow, JFrame previewWindow) {
    this.mainWindow = mainWindow;
    this.previewWindow = previewWindow;
  }

  public void register(Object object) {
    eventBus.register(object);
  }

  public void post(Object object) {
    eventBus.post(object);
  }

  /**
   * Guava throws IllegalArgumentException when the object was not registered, so a panel must not
   * be unregistered twice.
   */
  public void unregister(Object object) {
    eventBus.unregister(object);
  }

  /**
   * The publications path event is posted before the configs path event.
   */
  public void setPaths(String publicationsSelectedFile, String configsSelectedFile) {
    setPublicationsPath(publicationsSelectedFile);
    setConfigsPath(configsSelectedFile);
  }

  public void setConfigsPath(String path) {
    post(new SetConfigsPathEvent(path));
  }

  public void setPublicationsPath(String path) {
    post(new SetPublicationsPathEvent(path));
  }

  public void setPreviewConfigsPath(String path) {
    post(new SetPreviewConfigSavePathEvent(path));
  }

  public void setPreviewPublicationsPath(String path) {
    post(new SetPreviewPublicationsSavePathEvent(path));
  }

  /**
   * The event goes out first, so the preview tables are filled by their handlers before the window
   * appears.
   */
  public void showPreview(DipCmwPreviewDTO data) {
    post(new ShowPreviewEvent(data));
    previewWindow.setVisible(true);
  }

  public String browseForConfig(String selectedFilePath, String workspaceDir) {
    return getPath(selectedFilePath, workspaceDir, new FileNameExtensionFilter(configsDescription, "xml"));
  }

  public String browseForPublications(String selectedFilePath, String workspaceDir) {
    return getPath(selectedFilePath, workspaceDir, new FileNameExtensionFilter(publicationsDescription, "xml"));
  }

  /**
   * Lets the user choose a file, starting at the selected file or else in the workspace.
   *
   * @return the chosen path, or null when the user cancels
   */
  public String getPath(String selectedFilePath, String workspaceDir, FileNameExtensionFilter filter) {
    // A null workspaceDir makes JFileChooser start in the user's default directory.
    JFileChooser chooser = new JFileChooser(workspaceDir);
    chooser.setFileFilter(filter);
    // A null, empty or whitespace-only path leaves nothing preselected.
    if (StringUtils.isNotBlank(selectedFilePath)) {
      chooser.setSelectedFile(new File(selectedFilePath));
    }
    // With a null parent the dialog is centred on the screen; cancel, close or error give null.
    return chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile().getPath() : null;
  }

  public List<String> getConfigurations() {
    return mainWindow.getConfigurations();
  }

  public boolean isVisible() {
    return mainWindow.isVisible();
  }

  public void setTitle(String title) {
    mainWindow.setTitle(title);
  }

  public String getConfigurationsPath() {
    return mainWindow.getConfigurationsPath();
  }

  public String getPublicationsPath() {
    return mainWindow.getPublicationsPath();
  }

  public String getPublicationsFileLabel() {
    return mainWindow.getPublicationsFileLabel();
  }

  public void addFreeData(String currentConfigName) {
    post(new AddFreeDataEvent(currentConfigName));
  }

  public void removeSelectedPublication(String currentConfigName) {
    post(new RemoveSelectedPublicationEvent(currentConfigName));
  }

  public void duplicateSelectedPublication(String currentConfigName) {
    post(new DuplicateSelectedPublicationEvent(currentConfigName));
  }

  public void clearConfig() {
    post(new ClearConfigEvent());
  }

  public void show() {
    mainWindow.setVisible(true);
  }

  public void hide() {
    mainWindow.setVisible(false);
  }

  /**
   * Both windows are disposed, so this view cannot show them again afterwards.
   */
  public void close() {
    mainWindow.dispose();
    previewWindow.dispose();
  }

  /**
   * The aliases that the config tabs publish, per device type.
   */
  public List<RowsToColorDTO> getAliases() {
    // groupingBy fills a HashMap, so the order of device types is undefined, while aliases of one
    // type keep stream order and duplicates. Example: (AI, a1), (DI, d1), (AI, a2) gives AI to
    // [a1, a2] and DI to [d1]. A publication with a null device type makes groupingBy throw
    // NullPointerException.
    Map<String, List<String>> aliasesPerDeviceType = mainWindow.getPublicationsStream()
        .collect(Collectors.groupingBy(GenericPublicationDTO::getDeviceType,
            Collectors.mapping(GenericPublicationDTO::getAlias, Collectors.toList())));

    return aliasesPerDeviceType.entrySet().stream()
        .map(entry -> new RowsToColorDTO(entry.getKey(), entry.getValue()))
        .collect(Collectors.toList());
  }

  public void addConfig(String configName, ComboboxChoicesDTO allowedPublications) {
    post(new AddConfigEvent(configName, allowedPublications));
  }

  public void updateButtons() {
    post(new UpdateButtonsEvent());
  }

  public void removeTab() {
    post(new RemoveTabEvent());
  }

  /**
   * Asks which of the elements allowed for the device type to publish; none is asked when the
   * device type allows none.
   */
  public List<String> getSelectedElementNames(List<InstanceIdentifier> publications, ComboboxChoicesDTO elements,
      String deviceTypeName) {
    // Only the elements the device type allows are offered; an empty list skips the dialog
    // entirely.
    List<String> allowedElements = elements.getOptionsForKey(deviceTypeName).getKeys();
    if (allowedElements.isEmpty()) {
      return Collections.emptyList();
    }
    // A JList allows multiple-interval selection by default, so the user can pick several
    // elements.
    JList<String> list = new JList<>(allowedElements.toArray(new String[0]));
    // Example: 3 instances of type AI give "Elements to publish for the 3 selected AI instances".
    String message = "Elements to publish for the " + publications.size() + " selected " + deviceTypeName + " instances";
    int answer = JOptionPane.showConfirmDialog(null, new Object[] {message, new JScrollPane(list)}, "Add publications",
        JOptionPane.OK_CANCEL_OPTION);
    // Cancel or closing the dialog gives an empty list, and so does OK with nothing selected.
    return answer == JOptionPane.OK_OPTION ? list.getSelectedValuesList() : Collections.emptyList();
  }

  public void addPublications(List<InstanceIdentifier> publications, List<String> elementNames, String configName,
      OptionsForKey allowedPublications) {
    post(new AddPublicationsEvent(publications, elementNames, configName, allowedPublications));
  }

  public IPublicationMainWindow getMainWindow() {
    return mainWindow;
  }

  public boolean askUser(String msg) {
    // Closing the dialog counts as a no.
    return JOptionPane.showConfirmDialog(null, msg, "Question", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }
}
