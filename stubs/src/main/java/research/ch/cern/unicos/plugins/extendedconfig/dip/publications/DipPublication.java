/*
 * Holds one DIP publication as eight string fields and a free-data flag; JAXB binds the fields
 * directly, and an absent flag element leaves it false.
 */
package research.ch.cern.unicos.plugins.extendedconfig.dip.publications;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the extended-config model: one publication of a DIP publications file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DipPublication {
  private String alias;
  private String dipConfig;
  private String element;
  private String deviceType;
  private String publicationName;
  private String tag;
  private String buffer;
  private String transformationType;
  private boolean freeData;

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public String getDipConfig() {
    return dipConfig;
  }

  public void setDipConfig(String dipConfig) {
    this.dipConfig = dipConfig;
  }

  public String getElement() {
    return element;
  }

  public void setElement(String element) {
    this.element = element;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public String getPublicationName() {
    return publicationName;
  }

  public void setPublicationName(String publicationName) {
    this.publicationName = publicationName;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getBuffer() {
    return buffer;
  }

  public void setBuffer(String buffer) {
    this.buffer = buffer;
  }

  public String getTransformationType() {
    return transformationType;
  }

  public void setTransformationType(String transformationType) {
    this.transformationType = transformationType;
  }

  public boolean isFreeData() {
    return freeData;
  }

  public void setFreeData(boolean freeData) {
    this.freeData = freeData;
  }
}
