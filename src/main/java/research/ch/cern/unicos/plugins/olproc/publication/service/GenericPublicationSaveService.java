/*
 * Writes publications files through XMLFileUtilities with one namespace removed, after the filter
 * service has either kept only what matches the spec tables or transformed the whole set.
 */
package research.ch.cern.unicos.plugins.olproc.publication.service;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.common.dto.TableDataStorage;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.service.XMLFileUtilities;

/**
 * Writes publications files, with or without filtering them against a spec.
 */
@Named
public class GenericPublicationSaveService {
   private final XMLFileUtilities xmlFileUtilities;

   /**
    * Package-private, so it is built by the injector or within this package.
    */
   @Inject
   GenericPublicationSaveService(XMLFileUtilities xmlFileUtilities) {
      this.xmlFileUtilities = xmlFileUtilities;
   }

   public <PS, P, T extends TableDataStorage> void savePublicationsWithFilter(
         String filename,
         String namespace,
         AbstractPublicationFilterService<PS, P> filterService,
         PS data,
         List<T> tables) throws GenericOlprocException {
      // A publication is kept if it is free data or its alias is the first cell of a row in the
      // table of its device type; with no tables, only free data is written.
      xmlFileUtilities.saveGenericWithoutNamespace(filename, filterService.filter(data, tables), namespace);
   }

   public <PS, P> void savePublicationsNoFilter(
         String filename,
         String namespace,
         AbstractPublicationFilterService<PS, P> filterService,
         PS data) throws GenericOlprocException {
      // No tables are consulted, so every publication reaches the file in its transformed form.
      xmlFileUtilities.saveGenericWithoutNamespace(filename, filterService.transform(data), namespace);
   }
}
