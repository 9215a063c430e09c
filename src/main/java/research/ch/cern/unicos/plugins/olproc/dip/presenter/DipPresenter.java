/*
 * Loads, shows, saves, validates and previews DIP configurations and publications for one view,
 * acting as the presenter behind DipView. Each action reads its input from the view or from file
 * paths, hands the work to one of the injected DIP services, and pushes results back into the
 * view. Failures are caught here and sent to the shared event handler as prompts, so no checked
 * exception leaves these methods. The two save paths share one private helper that differs only in
 * the publication-writing call. The base class reaches the preview service, allowed-publications
 * service and session storage through the overridden getters.
 */
package research.ch.cern.unicos.plugins.olproc.dip.presenter;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenerationFailedException;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.exception.OlprocFileNotFoundException;
import research.ch.cern.unicos.plugins.olproc.common.utils.TriConsumer;
import research.ch.cern.unicos.plugins.olproc.dip.service.DipAllowedPublicationsService;
import research.ch.cern.unicos.plugins.olproc.dip.service.DipLoadService;
import research.ch.cern.unicos.plugins.olproc.dip.service.DipPreviewService;
import research.ch.cern.unicos.plugins.olproc.dip.service.DipPublicationValidationService;
import research.ch.cern.unicos.plugins.olproc.dip.service.DipSaveService;
import research.ch.cern.unicos.plugins.olproc.dip.session.DipSessionStorage;
import research.ch.cern.unicos.plugins.olproc.dip.view.DipView;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.generator.exception.InterruptedByUserException;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipSaveDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.BaseDipCmwPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.service.SpecificAllowedPublicationsService;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.userreport.UserReportGenerator;

@Named
public class DipPresenter extends BaseDipCmwPresenter<IDipView> implements IDipPresenter {
   /**
    * Handed to the base class through getSessionStorage; this class never reads it directly.
    */
   private final DipSessionStorage dipSessionStorage;
   private final DipLoadService dipLoadService;
   private final DipSaveService dipSaveService;
   private final DipPreviewService dipPreviewService;
   private final DipAllowedPublicationsService dipAllowedPublicationsService;
   private final DipPublicationValidationService dipPublicationValidationService;

   @Inject
   DipPresenter(
         DipSessionStorage dipSessionStorage,
         DipLoadService dipLoadService,
         DipSaveService dipSaveService,
         DipPreviewService dipPreviewService,
         DipAllowedPublicationsService dipAllowedPublicationsService,
         DipPublicationValidationService dipPublicationValidationService) {
      this.dipSessionStorage = dipSessionStorage;
      this.dipLoadService = dipLoadService;
      this.dipSaveService = dipSaveService;
      this.dipPreviewService = dipPreviewService;
      this.dipAllowedPublicationsService = dipAllowedPublicationsService;
      this.dipPublicationValidationService = dipPublicationValidationService;
   }

   @Override
   public IDipView present() {
      // Each call builds a new view bound to this presenter, shows it, and returns it to the
      // caller.
      IDipView view = new DipView(this);

      view.show();

      return view;
   }

   @Override
   protected DipPreviewService getPreviewService() {
      return dipPreviewService;
   }

   @Override
   public void load(IDipView dipView, String publicationsSelectedFile, String configsSelectedFile) {
      try {
         // Clears the view first so that a failed load does not leave data from a previous file on
         // screen.
         clearNoPrompt(dipView);

         // Paths are set before reading, so the view shows the chosen files even when loading them
         // fails.
         dipView.setPaths(publicationsSelectedFile, configsSelectedFile);

         // Configs are read before publications; if the configs file throws, the publications file
         // is never read.
         DipConfigs configs = dipLoadService.loadConfigs(configsSelectedFile);

         DipPublications publications = dipLoadService.loadPublication(publicationsSelectedFile);

         // The view gets both parsed documents together with the allowed publications, which
         // supply the choices the editor offers.
         dipView.loadData(
               configs,
               publications,
               getAllowedPublications());

         // Reached only when both files loaded, so button states follow a successful load.
         updateButtons(dipView);

      } catch (OlprocFileNotFoundException e) {
         // A missing input file is reported only as information, naming both paths in
         // configs-then-publications order.
         eventHandler.handleInfo(
               "Input file for DIP was not found, verify the path, ["
                     + configsSelectedFile
                     + "],["
                     + publicationsSelectedFile
                     + "]",
               UserReportGenerator.type.DATA,
               e);
      } catch (GenericOlprocException e) {
         // Any other load failure raises an error prompt carrying the exception text.
         eventHandler.handleErrorWithPrompt(e, "Error while reading input files: " + e.toString());
      }
   }

   protected SpecificAllowedPublicationsService getAllowedPublicationsService() {
      return dipAllowedPublicationsService;
   }

   @Override
   public void saveWithoutFilter(IDipView view, DipSaveDataDTO data) {
      // Unlike the filtered variant, the table list fetched from the parent spec presenter is not
      // passed on by savePublicationsNoFilter.
      save(view, data, parentSpecPresenter.getTables(parentSpecView), dipSaveService::savePublicationsNoFilter);
   }

   @Override
   public void saveWithFilter(IDipView view, DipSaveDataDTO data) {
      // The parent spec tables are passed through to the filtered save, which receives them as its
      // third argument.
      save(view, data, parentSpecPresenter.getTables(parentSpecView), dipSaveService::savePublicationsWithFilter);
   }

   @Override
   public void validatePublicationNames(List<DipPublication> dipPublications, String configName, IDipView view) {
      // Collects the names the validation service rejects and colours those rows in the view for
      // the given config.
      Set<String> invalidEntries = dipPublicationValidationService.getInvalidPublicationNames(dipPublications);

      view.colorInvalidPublications(invalidEntries, configName);
   }

   private <E extends TableDataStorage> void save(
         IDipView view,
         DipSaveDataDTO data,
         List<E> tables,
         TriConsumer<String, DipPublications, List<E>> action) {
      try {
         // Nothing is written unless the user confirms; declining returns silently.
         if (view.askUser("Do you want to save the current configuration?")) {
            // Configs are written before publications, so if the configs save throws, the
            // publications file is left untouched, while a failure in the publication action comes
            // after configs were already written.
            dipSaveService.saveConfigs(
                  data.getConfigsSelectedFile(),
                  data.getDipConfigs());

            action.call(
                  data.getPublicationsSelectedFile(),
                  data.getDipPublications(),
                  tables);
         }
      } catch (GenericOlprocException e) {
         // Either write failing ends up as a single error prompt with the exception message.
         eventHandler.handleErrorWithPrompt(e, "Error while saving files: " + e.getMessage());
      }
   }

   @Override
   public void generatePreview(PreviewGenerationDTO previewGenerationDTO, IDipView dipView) {
      try {
         // The preview is built from the data currently held in the view, not from the files on
         // disk.
         DipCmwPreviewDTO data = dipPreviewService.generatePreviewData(
               previewGenerationDTO,
               dipView.getDipData());

         dipView.showPreview(data);
      } catch (InterruptedByUserException ex) {
         // A user interruption is reported as a warning, while a generation failure is reported as
         // an error.
         eventHandler.handleWarningWithPrompt(ex, "Generation interrupted by user");
      } catch (GenerationFailedException e) {
         eventHandler.handleErrorWithPrompt(e, "Generation failed: " + e.toString());
      }
   }

   @Override
   public void populateAliases(String currentConfigName, IDipView view) {
      // Delegates entirely to the view; the presenter adds nothing to this call.
      view.populateAliases(currentConfigName);
   }

   @Override
   protected DipSessionStorage getSessionStorage() {
      return dipSessionStorage;
   }
}
