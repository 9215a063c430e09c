package research.ch.cern.unicos.plugins.extendedconfig.dip.configs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the extended-config model: the root of a DIP configs file.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DipConfigs {
  private final List<DipConfig> dipConfig = new ArrayList<>();

  public List<DipConfig> getDipConfig() {
    return dipConfig;
  }
}
