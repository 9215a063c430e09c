package research.ch.cern.unicos.plugins.olproc.dip.service;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;

/**
 * Checks the publication names of the publications of one config.
 */
@Named
public class DipPublicationValidationService {
   private static final Pattern VALID_NAME = Pattern.compile("[A-Za-z0-9/_.-]+");

   /**
    * A name is invalid when it is empty, holds a character other than letters, digits and
    * "/ _ . -", or is used by more than one of the publications. An empty name is given as "".
    */
   public Set<String> getInvalidPublicationNames(List<DipPublication> dipPublications) {
      Map<String, Long> usesPerName = dipPublications.stream()
            .map(publication -> StringUtils.defaultString(publication.getPublicationName()))
            .collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));

      return usesPerName.entrySet().stream()
            .filter(entry -> entry.getValue() > 1 || !VALID_NAME.matcher(entry.getKey()).matches())
            .map(Map.Entry::getKey)
            .collect(Collectors.toSet());
   }
}
