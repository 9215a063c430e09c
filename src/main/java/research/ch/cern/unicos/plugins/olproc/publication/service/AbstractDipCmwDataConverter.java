package research.ch.cern.unicos.plugins.olproc.publication.service;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Turns publications and configs into rows of strings.
 *
 * @param <PS> the publications
 * @param <P> a publication
 * @param <CS> the configs
 * @param <C> a config
 */
public abstract class AbstractDipCmwDataConverter<PS, P, CS, C> {

   /**
    * The publication rows per device type.
    */
   public Map<String, List<List<String>>> convertPublications(PS publications) {
      return extractPublications(publications).stream()
            .collect(Collectors.groupingBy(
                  this::getPublicationDeviceType,
                  Collectors.mapping(this::publicationToListOfValues, Collectors.toList())));
   }

   public List<List<String>> convertConfigs(CS configs) {
      return extractConfigs(configs).stream().map(this::configToListOfValues).collect(Collectors.toList());
   }

   protected abstract List<P> extractPublications(PS publicationsComposite);

   protected abstract List<C> extractConfigs(CS configComposite);

   protected abstract String getPublicationDeviceType(P publication);

   public abstract List<String> publicationToListOfValues(P publication);

   public abstract List<String> configToListOfValues(C config);
}
