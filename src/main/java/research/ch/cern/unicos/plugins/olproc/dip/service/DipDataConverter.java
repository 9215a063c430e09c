/*
 * Flattens DIP publications and configs into string rows for the shared converter base class. It
 * exposes the lists and the publication device type that the base class works from, and fixes the
 * order in which each record's fields appear in a row.
 */
package research.ch.cern.unicos.plugins.olproc.dip.service;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;
import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.publication.service.AbstractDipCmwDataConverter;

@Named
public class DipDataConverter extends AbstractDipCmwDataConverter<DipPublications, DipPublication, DipConfigs, DipConfig> {
   @Override
   protected List<DipPublication> extractPublications(DipPublications publicationsComposite) {
      return publicationsComposite.getDipPublication();
   }

   @Override
   protected List<DipConfig> extractConfigs(DipConfigs configComposite) {
      return configComposite.getDipConfig();
   }

   @Override
   protected String getPublicationDeviceType(DipPublication publication) {
      return publication.getDeviceType();
   }

   /**
    * Returns nine values in a fixed order, from alias and DIP config through to the free-data
    * flag. The flag is rendered as "true" or "false", and a null in any field stays null in the
    * list.
    */
   @Override
   public List<String> publicationToListOfValues(DipPublication publication) {
      // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries from a row.
      return Arrays.asList(
            publication.getAlias(),
            publication.getDipConfig(),
            publication.getElement(),
            publication.getDeviceType(),
            publication.getPublicationName(),
            publication.getTag(),
            publication.getBuffer(),
            publication.getTransformationType(),
            String.valueOf(publication.isFreeData()));
   }

   @Override
   public List<String> configToListOfValues(DipConfig config) {
      // Six values in fixed order: name, publisher, timeout, publication prefix, manager number
      // and parameters; reordering changes what each position holds for every consumer.
      return Arrays.asList(
            config.getConfigName(),
            config.getPublisher(),
            config.getTimeout(),
            config.getPublicationPrefix(),
            config.getManagerNumber(),
            config.getParameters());
   }
}
