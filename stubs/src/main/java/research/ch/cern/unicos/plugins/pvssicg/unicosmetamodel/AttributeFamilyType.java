package research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel;

/**
 * Stand-in for the UNICOS metamodel: an attribute family of a device type.
 */
public class AttributeFamilyType {
  private String attributeFamilyName;

  public String getAttributeFamilyName() {
    return attributeFamilyName;
  }

  public void setAttributeFamilyName(String attributeFamilyName) {
    this.attributeFamilyName = attributeFamilyName;
  }
}
