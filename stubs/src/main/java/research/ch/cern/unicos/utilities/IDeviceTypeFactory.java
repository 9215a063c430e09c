package research.ch.cern.unicos.utilities;

/**
 * Stand-in for the UNICOS device type factory; the DIP editor only hands it on.
 */
public interface IDeviceTypeFactory {
}
