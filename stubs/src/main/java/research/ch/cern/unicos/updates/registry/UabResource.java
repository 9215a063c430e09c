package research.ch.cern.unicos.updates.registry;

import research.ch.cern.unicos.utilities.IDeviceTypeFactory;

/**
 * Stand-in for the host's UAB resource: only gives the device type factory.
 */
public class UabResource {
  private final IDeviceTypeFactory deviceTypeFactory = new IDeviceTypeFactory() {
  };

  public IDeviceTypeFactory getDeviceTypeFactory() {
    return deviceTypeFactory;
  }
}
