/*
 * Writes DIP configs and publications to XML files. Configs go straight through the XML utilities,
 * and publications go through the generic save service with the DIP filter service and the
 * publications namespace. The filtered variant also receives the table data, while the unfiltered
 * variant does not.
 */
package research.ch.cern.unicos.plugins.olproc.dip.service;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.service.XMLFileUtilities;
import research.ch.cern.unicos.plugins.olproc.dip.utils.DipNamespaceConstants;
import research.ch.cern.unicos.plugins.olproc.publication.service.GenericPublicationSaveService;

@Named
public class DipSaveService {
   private final XMLFileUtilities xmlFileUtilities;
   private final DipPublicationFilterService dipPublicationFilterService;
   private final GenericPublicationSaveService genericPublicationSaveService;

   @Inject
   DipSaveService(XMLFileUtilities xmlFileUtilities,
                  DipPublicationFilterService dipPublicationFilterService,
                  GenericPublicationSaveService genericPublicationSaveService) {
      this.xmlFileUtilities = xmlFileUtilities;
      this.dipPublicationFilterService = dipPublicationFilterService;
      this.genericPublicationSaveService = genericPublicationSaveService;
   }

   /**
    * Passes the table list on, so the generic service can filter publications using the parent
    * spec tables.
    */
   public <T extends TableDataStorage> void savePublicationsWithFilter(
         String filename,
         DipPublications data,
         List<T> tables) throws GenericOlprocException {

      genericPublicationSaveService.savePublicationsWithFilter(
            filename,
            DipNamespaceConstants.PUBLICATIONS_NAMESPACE,
            dipPublicationFilterService,
            data,
            tables);

   }

   /**
    * The table list is accepted so both save methods share one shape, but it is not passed to the
    * generic service.
    */
   public <T extends TableDataStorage> void savePublicationsNoFilter(
         String filename,
         DipPublications data,
         List<T> tables) throws GenericOlprocException {

      genericPublicationSaveService.savePublicationsNoFilter(
            filename,
            DipNamespaceConstants.PUBLICATIONS_NAMESPACE,
            dipPublicationFilterService,
            data);
   }

   public void saveConfigs(String filename, DipConfigs data) throws GenericOlprocException {
      // Writes the configs document using the configs namespace constant; failures surface as
      // GenericOlprocException.
      xmlFileUtilities.saveGenericWithoutNamespace(
            filename,
            data,
            DipNamespaceConstants.CONFIGS_NAMESPACE);
   }
}
