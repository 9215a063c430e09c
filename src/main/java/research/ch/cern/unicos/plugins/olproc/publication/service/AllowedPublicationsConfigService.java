package research.ch.cern.unicos.plugins.olproc.publication.service;

import javax.inject.Named;

/**
 * Names used in the allowed-publications files.
 */
@Named
public class AllowedPublicationsConfigService {

   /**
    * The element path of an allowed publication: "Fam.PosSt" gives ".Fam.PosSt".
    */
   public String getElementFromAllowedPublicationName(String allowedPublicationName) {
      return "." + allowedPublicationName;
   }
}
