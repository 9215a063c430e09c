/*
 * Pairs the editor's DIP data with the two paths it is saved to, and exposes the configs and
 * publications directly so savers need not unwrap the inner DTO. The IDipPresenter save methods
 * take it.
 */
package research.ch.cern.unicos.plugins.olproc.publication.dto.dip;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;

/**
 * The DIP data to save and the files to save it to.
 */
public class DipSaveDataDTO {
  private final DipDataDTO data;
  private final String configsSelectedFile;
  private final String publicationsSelectedFile;

  public DipSaveDataDTO(DipDataDTO data, String configsSelectedFile, String publicationsSelectedFile) {
    this.data = data;
    this.configsSelectedFile = configsSelectedFile;
    this.publicationsSelectedFile = publicationsSelectedFile;
  }

  /**
   * Both getters delegate to the wrapped DTO, so a null data argument fails here with
   * NullPointerException, not at construction.
   */
  public DipConfigs getDipConfigs() {
    return data.getDipConfigs();
  }

  public DipPublications getDipPublications() {
    return data.getDipPublications();
  }

  public String getConfigsSelectedFile() {
    return configsSelectedFile;
  }

  public String getPublicationsSelectedFile() {
    return publicationsSelectedFile;
  }
}
