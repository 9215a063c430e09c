/*
 * Pairs a publication's alias with its device type; both are kept as given, unchecked, so either
 * may be null.
 */
package research.ch.cern.unicos.plugins.olproc.publication.dto;

/**
 * The alias and device type of a publication.
 */
public class GenericPublicationDTO {
  private final String alias;
  private final String deviceType;

  public GenericPublicationDTO(String alias, String deviceType) {
    this.alias = alias;
    this.deviceType = deviceType;
  }

  public String getAlias() {
    return alias;
  }

  public String getDeviceType() {
    return deviceType;
  }
}
