/*
 * Adapts DIP publications to the shared publication filter. It wraps lists in new DipPublications
 * containers and exposes each publication's free-data flag, alias and device type to the base
 * filter.
 */
package research.ch.cern.unicos.plugins.olproc.dip.service;

import java.util.List;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.publication.service.AbstractPublicationFilterService;

@Named
public class DipPublicationFilterService extends AbstractPublicationFilterService<DipPublications, DipPublication> {
   @Override
   public DipPublications transform(DipPublications data) {
      // Builds a new container holding the same publication objects, so changing which
      // publications the result holds leaves the input's list unchanged, though the objects
      // themselves are shared.
      DipPublications publications = new DipPublications();

      publications.getDipPublication().addAll(data.getDipPublication());

      return publications;
   }

   @Override
   protected List<DipPublication> getCollection(DipPublications data) {
      return data.getDipPublication();
   }

   @Override
   protected DipPublications convertToOutput(List<DipPublication> validPublications) {
      // Wraps the publications that passed filtering; the input list's element order is kept.
      DipPublications publications = new DipPublications();

      publications.getDipPublication().addAll(validPublications);

      return publications;
   }

   @Override
   protected boolean isFreeData(DipPublication publication) {
      return publication.isFreeData();
   }

   @Override
   protected String getAlias(DipPublication publication) {
      return publication.getAlias();
   }

   @Override
   protected String getDeviceType(DipPublication publication) {
      return publication.getDeviceType();
   }
}
