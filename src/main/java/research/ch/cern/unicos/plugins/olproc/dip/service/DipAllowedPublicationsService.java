/*
 * Supplies DIP allowed-publication choices by delegating to the shared AllowedPublicationsService
 * with DIP-specific inputs. It passes AllowedPublications.class along with the DIP helper.
 */
package research.ch.cern.unicos.plugins.olproc.dip.service;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.extendedconfig.dip.allowedpublications.AllowedPublications;
import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.plugins.olproc.publication.service.AllowedPublicationsService;
import research.ch.cern.unicos.plugins.olproc.publication.service.SpecificAllowedPublicationsService;
import research.ch.cern.unicos.updates.registry.UabResource;

@Named
public class DipAllowedPublicationsService implements SpecificAllowedPublicationsService {
   private final DipAllowedPublicationsHelper dipAllowedPublicationsHelper;
   private final AllowedPublicationsService allowedPublicationsService;

   @Inject
   DipAllowedPublicationsService(
         DipAllowedPublicationsHelper dipAllowedPublicationsHelper,
         AllowedPublicationsService allowedPublicationsService) {
      this.dipAllowedPublicationsHelper = dipAllowedPublicationsHelper;
      this.allowedPublicationsService = allowedPublicationsService;
   }

   public ComboboxChoicesDTO getElements(UabResource currentUabResource, String dipConfigPath) {
      // The helper's getOptions casts its input to AllowedPublications, so the class passed here
      // has to stay consistent with that cast.
      return allowedPublicationsService.getElements(currentUabResource, dipConfigPath, AllowedPublications.class, dipAllowedPublicationsHelper);
   }
}
