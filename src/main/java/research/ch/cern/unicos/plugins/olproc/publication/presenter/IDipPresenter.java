/*
 * What the DIP editor's view parts and its host call on the presenter. From clear onward each
 * method has the same signature as the public method of BaseDipCmwPresenter bound to IDipView, so
 * a subclass gets those from the base. The methods above clear are specific to DIP.
 */
package research.ch.cern.unicos.plugins.olproc.publication.presenter;

import java.util.List;

import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.olproc.common.dto.InstanceIdentifier;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipSaveDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;

/**
 * What the DIP editor's parts and its host ask of its presenter.
 */
public interface IDipPresenter {
   IDipView present();

   /**
    * The publications path comes before the configs path, the reverse of the order in the
    * DipSaveDataDTO constructor.
    */
   void load(IDipView dipView, String publicationsSelectedFile, String configsSelectedFile);

   /**
    * GenericPublicationSaveService offers both save paths: this one keeps only publications found
    * in the spec tables or free data.
    */
   void saveWithFilter(IDipView view, DipSaveDataDTO data);

   /**
    * Writes every publication in the form given by the filter service's transform.
    */
   void saveWithoutFilter(IDipView view, DipSaveDataDTO data);

   void validatePublicationNames(List<DipPublication> dipPublications, String configName, IDipView view);

   void generatePreview(PreviewGenerationDTO previewGenerationDTO, IDipView dipView);

   void populateAliases(String currentConfigName, IDipView view);

   void clear(IDipView view);

   void updateButtons(IDipView view);

   void browseForConfig(String selectedFilePath, IDipView view);

   void browseForPublications(String selectedFilePath, IDipView view);

   void browseForPreviewConfigSavePath(IDipView view);

   void browseForPreviewPublicationsSavePath(IDipView view);

   void addConfig(String configName, IDipView view);

   void removeConfig(IDipView view);

   void addFreeData(String configName, IDipView view);

   void removeSelectedPublication(String configName, IDipView view);

   void duplicateSelectedPublication(String configName, IDipView view);

   void addPublications(List<InstanceIdentifier> instances, String configName, IDipView view);
}
