/*
 * Bundles the DIP configs and publications of the editor so they travel together; DipSaveDataDTO
 * wraps it with the target paths. The objects are kept by reference, so later changes to them show
 * through.
 */
package research.ch.cern.unicos.plugins.olproc.publication.dto.dip;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;

/**
 * The DIP configs and publications of the editor.
 */
public class DipDataDTO {
  private final DipConfigs dipConfigs;
  private final DipPublications dipPublications;

  public DipDataDTO(DipConfigs dipConfigs, DipPublications dipPublications) {
    this.dipConfigs = dipConfigs;
    this.dipPublications = dipPublications;
  }

  public DipConfigs getDipConfigs() {
    return dipConfigs;
  }

  public DipPublications getDipPublications() {
    return dipPublications;
  }
}
