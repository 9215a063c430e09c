/*
 * Turns DIP allowed-publication definitions into per-device-type choice lists and supplies default
 * row values for new publications. getOptions groups the allowed entries by device type and maps
 * each element to its default values, which hold only the buffer. getDefaultRowValues builds a
 * full default row from the metamodel attribute and its family.
 */
package research.ch.cern.unicos.plugins.olproc.dip.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.extendedconfig.dip.allowedpublications.AllowedPublication;
import research.ch.cern.unicos.plugins.extendedconfig.dip.allowedpublications.AllowedPublications;
import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;
import research.ch.cern.unicos.plugins.olproc.publication.dto.RowValues;
import research.ch.cern.unicos.plugins.olproc.publication.service.AbstractAllowedPublicationsHelper;
import research.ch.cern.unicos.plugins.olproc.publication.service.AllowedPublicationsConfigService;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.AttributeFamilyType;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.AttributeType;
import research.ch.cern.unicos.utilities.IDeviceTypeFactory;

@Named
public class DipAllowedPublicationsHelper extends AbstractAllowedPublicationsHelper {
   /**
    * Used only to turn an allowed publication's element name into the element key of the options
    * map.
    */
   private final AllowedPublicationsConfigService allowedPublicationsConfigService;

   @Inject
   DipAllowedPublicationsHelper(AllowedPublicationsConfigService allowedPublicationsConfigService) {
      this.allowedPublicationsConfigService = allowedPublicationsConfigService;
   }

   private static RowValues getDefaultValuesForElement(AllowedPublication publication) {
      // Only the Buffer column gets a default here, taken from the allowed publication; other
      // columns are left out of the row.
      Map<String, String> defaultValues = new HashMap<>();

      defaultValues.put("Buffer", publication.getBuffer());

      return new RowValues(defaultValues);
   }

   /**
    * Produces a fixed default row: Buffer "1000", an empty Tag, the given device type name, and an
    * element path built from the family and attribute names.
    */
   public RowValues getDefaultRowValues(
         AttributeType attribute,
         AttributeFamilyType attributeFamilyType,
         String deviceTypeName,
         IDeviceTypeFactory deviceTypeFactory) {
      Map<String, String> values = new HashMap<>();

      values.put("Buffer", "1000");
      values.put("Device Type", deviceTypeName);
      values.put("Tag", "");
      // For family "ProcessInput" and attribute "PosSt" the element becomes ".ProcessInput.PosSt",
      // with a leading dot.
      values.put("Element", "." + attributeFamilyType.getAttributeFamilyName() + "." + attribute.getAttributeName());

      return new RowValues(values);
   }

   public Map<String, OptionsForKey> getOptions(Object allowedPublicationsRaw, IDeviceTypeFactory deviceTypeFactory) {
      Map<String, OptionsForKey> data = new HashMap<>();

      // The raw object is cast without a check, so anything other than AllowedPublications throws
      // ClassCastException.
      AllowedPublications allowedPublications = (AllowedPublications) allowedPublicationsRaw;

      // groupingBy throws NullPointerException if any entry has a null device type.
      Map<String, List<AllowedPublication>> publicationsPerDeviceType =
            allowedPublications.getAllowedPublication()
                  .stream()
                  .collect(Collectors.groupingBy(AllowedPublication::getDeviceType, Collectors.toList()));

      for (Map.Entry<String, List<AllowedPublication>> deviceType : publicationsPerDeviceType.entrySet()) {
         // toMap throws IllegalStateException when two entries of the same device type yield the
         // same element key, and NullPointerException when a buffer is null.
         Map<String, RowValues> publicationOptionsForDeviceType =
               deviceType.getValue().stream()
                     .collect(
                           Collectors
                                 .toMap(
                                       publication -> allowedPublicationsConfigService.getElementFromAllowedPublicationName(publication.getElementName()),
                                       DipAllowedPublicationsHelper::getDefaultValuesForElement));

         data.put(deviceType.getKey(), new OptionsForKey(publicationOptionsForDeviceType));
      }

      return data;
   }
}
