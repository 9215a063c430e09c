package research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel;

/**
 * Stand-in for the UNICOS metamodel: an attribute of an attribute family.
 */
public class AttributeType {
  private String attributeName;

  public String getAttributeName() {
    return attributeName;
  }

  public void setAttributeName(String attributeName) {
    this.attributeName = attributeName;
  }
}
