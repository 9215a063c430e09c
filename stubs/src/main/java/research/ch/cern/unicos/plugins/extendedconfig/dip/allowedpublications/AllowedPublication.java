package research.ch.cern.unicos.plugins.extendedconfig.dip.allowedpublications;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the extended-config model: an element of a device type that may be published on DIP.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AllowedPublication {
  private String deviceType;
  private String elementName;
  private String buffer;

  public String getDeviceType() {
    return deviceType;
  }

  public String getElementName() {
    return elementName;
  }

  public String getBuffer() {
    return buffer;
  }
}
