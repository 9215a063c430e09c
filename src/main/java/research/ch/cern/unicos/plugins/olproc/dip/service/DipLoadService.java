/*
 * Reads DIP publication and config XML files into their typed documents through the shared XML
 * utilities. Each loader supplies the matching namespace constant, and read errors surface as
 * GenericOlprocException.
 */
package research.ch.cern.unicos.plugins.olproc.dip.service;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;
import research.ch.cern.unicos.plugins.olproc.common.service.XMLFileUtilities;
import research.ch.cern.unicos.plugins.olproc.dip.utils.DipNamespaceConstants;

@Named
public class DipLoadService {
   private final XMLFileUtilities xmlFileUtilities;

   @Inject
   DipLoadService(XMLFileUtilities xmlFileUtilities) {
      this.xmlFileUtilities = xmlFileUtilities;
   }

   public DipPublications loadPublication(String filename) throws GenericOlprocException {
      return xmlFileUtilities.loadGenericWithExtraNamespace(
            filename,
            DipPublications.class,
            DipNamespaceConstants.PUBLICATIONS_NAMESPACE);
   }

   public DipConfigs loadConfigs(String filename) throws GenericOlprocException {
      return xmlFileUtilities.loadGenericWithExtraNamespace(
            filename,
            DipConfigs.class,
            DipNamespaceConstants.CONFIGS_NAMESPACE);
   }
}
