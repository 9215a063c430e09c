/*
 * Gathers the editor logic shared by the DIP and CMW presenters, with the view doing the Swing
 * work. Each public method changes the view and then calls updateButtons, so button state follows
 * the tables. Subclasses supply the session, the preview service and the allowed-publications
 * service. The allowed choices are asked for on each use with the session's config path and the
 * resource from setParentSpec.
 */
package research.ch.cern.unicos.plugins.olproc.publication.presenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.common.utils.IOlprocEventHandler;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.service.AbstractDipCmwPreviewService;
import research.ch.cern.unicos.plugins.olproc.publication.service.SpecificAllowedPublicationsService;
import research.ch.cern.unicos.plugins.olproc.publication.session.DipCmwSession;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.specviewer.presenter.ISpecViewerPresenter;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * What the DIP and CMW editor presenters share: the config tabs, their rows and the file choices.
 *
 * @param <V> the view
 */
public abstract class BaseDipCmwPresenter<V extends IDipView> {
   /**
    * Read once when the class loads; it is the starting directory of every file chooser.
    */
   private static final String WORKSPACE_DIR = System.getProperty("user.dir");

   /**
    * Field-injected and available to subclasses.
    */
   @Inject
   protected IOlprocEventHandler eventHandler;

   protected ISpecViewerPresenter parentSpecPresenter;

   protected Object parentSpecView;

   /**
    * Null until setParentSpec runs; getAllowedPublications passes it on as it stands.
    */
   private UabResource uabResource;

   /**
    * Handed in by the host: the spec viewer the editor is opened from and the current resource.
    */
   public void setParentSpec(ISpecViewerPresenter parentSpecPresenter, Object parentSpecView, UabResource uabResource) {
      this.parentSpecPresenter = parentSpecPresenter;
      this.parentSpecView = parentSpecView;
      this.uabResource = uabResource;
   }

   protected abstract AbstractDipCmwPreviewService<?> getPreviewService();

   protected abstract DipCmwSession getSessionStorage();

   protected abstract SpecificAllowedPublicationsService getAllowedPublicationsService();

   protected ComboboxChoicesDTO getAllowedPublications() {
      // Asked for on every call, so a changed config path in the session takes effect at the next
      // add.
      return getAllowedPublicationsService().getElements(uabResource, getSessionStorage().getConfigPath());
   }

   protected void clearNoPrompt(V view) {
      view.clearConfig();
      updateButtons(view);
   }

   public void clear(V view) {
      // The configurations are removed only on a yes.
      if (view.askUser("Do you want to remove all the configurations?")) {
         clearNoPrompt(view);
      }
   }

   public void updateButtons(V view) {
      view.updateButtons();
   }

   public void browseForConfig(String selectedFilePath, V view) {
      // A cancelled chooser gives null, which leaves the current path unchanged.
      Optional.ofNullable(view.browseForConfig(selectedFilePath, WORKSPACE_DIR)).ifPresent(view::setConfigsPath);
   }

   public void browseForPublications(String selectedFilePath, V view) {
      Optional.ofNullable(view.browseForPublications(selectedFilePath, WORKSPACE_DIR)).ifPresent(view::setPublicationsPath);
   }

   public void browseForPreviewConfigSavePath(V view) {
      // The empty string preselects no file.
      Optional.ofNullable(view.browseForConfig("", WORKSPACE_DIR)).ifPresent(view::setPreviewConfigsPath);
   }

   public void browseForPreviewPublicationsSavePath(V view) {
      Optional.ofNullable(view.browseForPublications("", WORKSPACE_DIR)).ifPresent(view::setPreviewPublicationsPath);
   }

   public void addConfig(String configName, V view) {
      // A new tab gets the allowed choices that hold when it is created.
      view.addConfig(configName, getAllowedPublications());
      updateButtons(view);
   }

   public void removeConfig(V view) {
      view.removeTab();
      updateButtons(view);
   }

   public void addFreeData(String configName, V view) {
      view.addFreeData(configName);
      updateButtons(view);
   }

   public void removeSelectedPublication(String configName, V view) {
      view.removeSelectedPublication(configName);
      updateButtons(view);
   }

   public void duplicateSelectedPublication(String configName, V view) {
      view.duplicateSelectedPublication(configName);
      updateButtons(view);
   }

   /**
    * For each device type of the instances, the user picks the elements to publish; each instance
    * gets a row per picked element.
    */
   public void addPublications(List<InstanceIdentifier> instances, String configName, V view) {
      // Asked for once, so every device type group in this call sees the same choices.
      ComboboxChoicesDTO elements = getAllowedPublications();
      // LinkedHashMap keeps device types in the order they first appear. For example, instances A1
      // of type AI, D1 of type DI and A2 of type AI give AI with A1 and A2, then DI with D1, so
      // the user is asked about AI first.
      Map<String, List<InstanceIdentifier>> instancesPerDeviceType = instances.stream()
            .collect(Collectors.groupingBy(InstanceIdentifier::getDeviceTypeName, LinkedHashMap::new, Collectors.toList()));

      // The user's selection is asked for before the rows of that group are added; a device type
      // with no allowed elements gets empty options, not null.
      instancesPerDeviceType.forEach((deviceType, publications) -> view.addPublications(
            publications,
            view.getSelectedElementNames(publications, elements, deviceType),
            configName,
            elements.getOptionsForKey(deviceType)));
      // Called once after all groups rather than per group.
      updateButtons(view);
   }
}
