/*
 * Maps one row of table cells to a DipPublication or a DipConfig, giving the generic
 * TableDataExtractor the DIP column layout it needs to build objects.
 */
package research.ch.cern.unicos.plugins.olproc.dip.utils;

import java.util.List;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.olproc.publication.util.TableDataExtractor;

class DipTableDataExtractor extends TableDataExtractor<DipPublication, DipConfig> {

  @Override
  protected DipPublication createPublication(String currentConfigName, List<String> rowData, int offset) {
    DipPublication publication = new DipPublication();
    publication.setDipConfig(currentConfigName);
    // Only the alias index moves with offset: offset 0 reads column 1 and offset 1 reads column 0.
    // Every other field uses a fixed index that matches the DipConstants data columns.
    publication.setAlias(rowData.get(1 - offset));
    publication.setBuffer(rowData.get(6));
    publication.setDeviceType(rowData.get(3));
    publication.setElement(rowData.get(2));
    // Boolean.valueOf yields true only for "true" in any case, so a blank or null cell becomes
    // false.
    publication.setFreeData(Boolean.valueOf(rowData.get(8)));
    publication.setPublicationName(rowData.get(4));
    publication.setTag(rowData.get(5));
    publication.setTransformationType(rowData.get(7));
    return publication;
  }

  @Override
  protected DipConfig createConfig(String currentConfigName, List<String> rowData, int offset) {
    DipConfig config = new DipConfig();
    config.setConfigName(currentConfigName);
    // Here every index shifts by offset, so with offset 1 the publisher is read from column 1
    // instead of 0.
    config.setManagerNumber(rowData.get(3 + offset));
    config.setPublicationPrefix(rowData.get(2 + offset));
    config.setPublisher(rowData.get(0 + offset));
    config.setTimeout(rowData.get(1 + offset));
    config.setParameters(rowData.get(4 + offset));
    return config;
  }


}
