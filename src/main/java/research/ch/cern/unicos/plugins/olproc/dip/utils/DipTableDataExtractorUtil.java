package research.ch.cern.unicos.plugins.olproc.dip.utils;

import java.util.List;

import javax.swing.JTable;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.olproc.publication.util.TableDataExtractor;

/**
 * Util class that contains the data extractor needed in the Dip cmw plugin.
 */
public final class DipTableDataExtractorUtil {
  
  /**
   * DipTableDataExtractor is package-private, so code outside this package reaches it only through
   * these static methods. They all share this one instance.
   */
  private static final TableDataExtractor<DipPublication, DipConfig> extractor = new DipTableDataExtractor();

  private DipTableDataExtractorUtil() {
  }
  
  /**
   * Extracts all the Dip publications from the preview JTable
   * passed as parameter.
   *
   * @param table the JTable with the publications
   * @return the list of DipPublication objects
   */
  public static List<DipPublication> getDipPublicationsFromPreviewTable(JTable table) {
    // Preview variants work on preview tables or raw rows and take no configuration name from the
    // caller.
    return extractor.getPublicationsFromPreviewTable(table);
  }
  
  /**
   * Extracts all the Dip publications from the preview data
   * passed as parameter.
   *
   * @param data the rows of the preview data
   * @return the list of DipPublication objects
   */

  public static List<DipPublication> getDipPublicationsFromPreviewData(List<List<String>> data) {
    return extractor.getPublicationsFromPreviewData(data);
  }


  /**
   * Extracts all the Dip publications from the JTable
   * passed as parameter.
   *
   * @param table the JTable with the publications
   * @param currentConfigName the configuration name of the publications
   * @return the list of DipPublication objects
   */

  public static List<DipPublication> getDipPublicationsFromTemplateTable(JTable table, String currentConfigName) {
    // Template variants take the configuration name from the caller. createPublication stamps that
    // name on every publication it builds.
    return extractor.getPublicationsFromTemplateTable(table, currentConfigName);
  }


  /**
   * Extracts all the Dip configurations from the preview JTable
   * passed as parameter.
   *
   * @param configurationsTable the JTable with the configurations
   * @return the list of DipConfig objects
   */
  public static List<DipConfig> getDipConfigFromPreviewTable(JTable configurationsTable) {
    return extractor.getConfigFromPreviewTable(configurationsTable);
  }

  /**
   * Extracts all the Dip configurations from the preview data
   * passed as parameter.
   *
   * @param rawData the rows of the preview data
   * @return the list of DipConfig objects
   */
  public static List<DipConfig> getDipConfigFromPreviewData(List<List<String>> rawData) {
    return extractor.getConfigFromPreviewData(rawData);
  }


  /**
   * Extracts the Dip configurations from the JTable
   * passed as parameter.
   *
   * @param configurationsTable the JTable with the configurations
   * @param currentConfigName the configuration name
   * @return the list of DipConfig objects
   */
  public static List<DipConfig> getDipConfigFromTemplateTable(JTable configurationsTable, String currentConfigName) {
    // The publisher table of a config panel has a single row, so callers take element 0 of this
    // list.
    return extractor.getConfigFromTemplateTable(configurationsTable, currentConfigName);
  }
  

}
