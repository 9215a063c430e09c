package research.ch.cern.unicos.plugins.olproc.publication.service;

import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Gives the allowed publications of one kind of editor.
 */
public interface SpecificAllowedPublicationsService {
   ComboboxChoicesDTO getElements(UabResource currentUabResource, String configPath);
}
