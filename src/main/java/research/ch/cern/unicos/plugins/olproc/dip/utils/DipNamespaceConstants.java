package research.ch.cern.unicos.plugins.olproc.dip.utils;

/**
 * Contains the constants for the namespaces that are used
 * for the creation of the DIP XML files.
 */
public final class DipNamespaceConstants {
  
  /**
   * Namespace URIs written into the generated DIP XML files. They act as identifiers and are not
   * fetched.
   */
  public static final String PUBLICATIONS_NAMESPACE = "http://www.publications.dip.extendedconfig.plugins.unicos.cern.ch.research";
  public static final String CONFIGS_NAMESPACE = "http://www.configs.dip.extendedconfig.plugins.unicos.cern.ch.research";
  
  private DipNamespaceConstants() {
  }

}
