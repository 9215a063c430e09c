package research.ch.cern.unicos.plugins.olproc.publication.service;

import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

import javax.inject.Named;
import javax.xml.bind.JAXB;

import org.springframework.util.ResourceUtils;

import research.ch.cern.unicos.plugins.olproc.publication.dto.ComboboxChoicesDTO;
import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Reads an allowed-publications file into the choices per device type.
 */
@Named
public class AllowedPublicationsService {

   /**
    * The config path is a "classpath:" location or a file path.
    */
   public <T> ComboboxChoicesDTO getElements(
         UabResource currentUabResource,
         String configPath,
         Class<T> type,
         AbstractAllowedPublicationsHelper helper) {
      try {
         T allowedPublications = JAXB.unmarshal(ResourceUtils.getURL(configPath), type);

         return new ComboboxChoicesDTO(helper.getOptions(allowedPublications, currentUabResource.getDeviceTypeFactory()));
      } catch (FileNotFoundException e) {
         throw new UncheckedIOException(e);
      }
   }
}
